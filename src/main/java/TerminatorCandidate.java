/*
 * Holds one hairpin terminator hit with its legs, loop, U-tail text and scores. The constructor
 * turns the U-tail position into a relative start and end, and writeTerminatorCandidatesToFile
 * prints the fields as a labelled block to a writer it neither flushes nor closes.
 */
import java.io.PrintWriter;

/**
 * A class describing terminator candidates that
 * have been located by programmecode.
 */
public class TerminatorCandidate{

	String  seq_name;
	double hairpinEnergy;
	double hairpinEnergyThreshold;
	double u_Score;
	double u_ScoreThreshold;
	String leftleg;
	String rightleg;
	String u_seq;
	String loop;
	int tail_distance;
	String ungapped;
	int relativeStart;
	int relativeEnd;
	char gap;

	protected TerminatorCandidate(String seq_name,
				      double hairpinEnergy,
				      double u_Score,
				      String rightleg,
				      String leftleg,
				      String loop,
				      String u_seq,
				      int tail_distance,
				      int u_residue,
				      char gap,
				      String ungapped){

		this.seq_name = seq_name;
		this.hairpinEnergy = hairpinEnergy;
		this.u_Score = u_Score;
		this.rightleg = rightleg;
		this.leftleg = leftleg;
		this.u_seq = u_seq;
		this.loop = loop;
		this.tail_distance = tail_distance;
		// The end is always 15 past u_residue, whatever the stem size.
		this.relativeEnd = u_residue + 15;
		this.gap = gap;
		this.ungapped = ungapped;

		// A gapped stem holds one more unpaired base, so the start moves back one further; e.g.
		// u_residue 100, legs of 8 and a loop of 4 give start 80 ungapped or 79 gapped, with end
		// 115.
		if(this.gap == 'R' || this.gap == 'L'){
			this.relativeStart = u_residue - this.rightleg.length() - this.loop.length() - this.leftleg.length() - 1;
		}
		else{
			this.relativeStart = u_residue - this.rightleg.length() - this.loop.length() - this.leftleg.length();
		}
	}


	public void writeTerminatorCandidatesToFile(PrintWriter out,int index){
		
		out.write("Terminator candidate number: "+(index+1)+"\n");
		out.write("Terminator is in sequence named: "+this.seq_name+"\n");

		out.write("Relative start of terminator= "+(this.relativeStart)+"\n");
		out.write("Relative end of terminator= "+(this.relativeEnd)+"\n");

		// Both ends are counted, so start 80 and end 115 give 36.
		out.write("Numbers of nucleotides in terminator = "+(this.relativeEnd-this.relativeStart+1)+"\n");
		out.write("Hairpin Energy score: "+this.hairpinEnergy+"\n");
		out.write("U_tail score : "+this.u_Score+"\n");
		out.write("Score = "+(this.hairpinEnergy+this.u_Score)+"\n");

		if(this.gap=='R')
			out.write("Rightleg (ungapped) = "+this.ungapped+"\n");
		// The else binds to this second test, so only 'R' gets the ungapped and gapped right-leg
		// lines and every other gap prints a plain one; the left leg follows the same pattern for
		// 'L'.
		if(this.gap=='R')
			out.write("Rightleg (gapped)= "+this.rightleg+"\n");
			
		else
			out.write("Rightleg = "+this.rightleg+"\n");
			
		if(this.gap=='L')
			out.write("Leftleg (ungapped) = "+this.ungapped+"\n");
		if(this.gap=='L')
			out.write("Leftleg (gapped)= "+this.leftleg+"\n");
		else
			out.write("Leftleg = "+this.leftleg+"\n");
			
		out.write("Loop ="+this.loop+"\n");
		out.write("U_tail = "+this.u_seq+"\n");
	}
			
}
