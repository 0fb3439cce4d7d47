/**
 * Street-block level that uses the same 1000×633 street map as level 4. It sets a headline and
 * story text, then draws them once through texteAnzeigen.
 */
public class W05Strassensperre extends Level
{
    public W05Strassensperre()
    {    
        super(1000, 633, 1);
        
        // setze das neue Hintergrundbild
        setBackground("4-bg-streetmap-1000x633.png");
        
        // neue Story schreiben
        this.txtHeadline = "5 - Straßensperre!";
        this.txtAnleitung = "Die Polizei ist nicht untätig und setzt in der ganzen Stadt Straßensperren ein.\n";
        this.txtAnleitung += "»Je mehr Straßensperren wir aufbauen, desto schneller haben wir ihn!«, meint Kommissar Smith.\n";
        this.txtAnleitung += "\n";
        this.txtAnleitung += "\n";
        // This call comes after the text is built because the drawn images do not change later.
        texteAnzeigen();
    }
    
    public void action()
    {
        
    }  
}
