/**
 *
 * This helper class stores the start and stoppositions
 * of an Uracyl residue.
 *
 **/


public class U_residue{
	
	protected int start;
	protected int stopp;

	/**
	 * TerminatorSearcher passes the first and last positions of a three-base t run, two apart.
	 */
	public U_residue(int start, int stopp){
	
		this.start=start;
		this.stopp=stopp;
	}


	public int getStart(){
			
		return this.start;
	}

	public int getStop(){
		
		return this.stopp;
	}
}
