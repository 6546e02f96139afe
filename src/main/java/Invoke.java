////////////////////////////////////////////////////////////////////////
//
//	The main class, this is the one which is first called. It calls
//	all other classes
//
////////////////////////////////////////////////////////////////////////
public class Invoke
{
	/**
	 * Collects settings through the console dialogue, then starts the search with the resulting
	 * flags, file name, iterator and thresholds; exceptions escape main.
	 */
	public static void main (String[] args) throws Exception
	{
		Control control = new Interaction().interact();
		
		new ProgramManager(control.consensuses,control.fileName, control.seqReader, control.thresholds).start_ncRNAfinder();	
	}
}
