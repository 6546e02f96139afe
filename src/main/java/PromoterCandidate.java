/*
 * Stores one scored promoter hit: its two element scores and thresholds, their spacing, its
 * position and its matched sequences. It writes itself as a labelled text block to a writer
 * supplied by the caller. CandidateComputer reads its seq_name and finish to pair it with
 * terminators.
 */
import java.io.PrintWriter;

////////////////////////////////////////////////////////////////////////
//
//	Container class containing information about each promoter candidate
//	and a method for printing them to file
//
////////////////////////////////////////////////////////////////////////

public class PromoterCandidate
{
	double score35,
		   score10, 
		   threshold10, 
		   threshold35;
		   
	/**
	 * start and finish are positions within the named sequence; terminator distance is measured
	 * from finish.
	 */
	int	   distance,
		   start,
		   finish;
		  
	String promoter_name, seq_name, seq1, seq2;
	
	protected PromoterCandidate(double score35, double score10, int distance, double threshold10, double threshold35, String promoter_name, String seq_name, int start, int finish, String seq1, String seq2)
	{
		this.score35 = score35;
		this.score10 = score10;
		this.distance = distance;
		this.threshold10 = threshold10;
		this.threshold35 = threshold35;
		this.promoter_name = promoter_name;
		this.seq_name = seq_name;
		this.start = start;
		this.finish = finish;
		this.seq1 = seq1;
		this.seq2 = seq2;
	}
	
	/**
	 * Writes without flushing or closing, so the caller owns the writer; i is zero-based and
	 * printed as i+1.
	 */
	public void writeCandidateToFile(PrintWriter writer,int i)
	{
		writer.write("Promoter candidate number: "+(i+1)+"\n");
		writer.write("Seq name :"+seq_name+"\n");
		writer.write("Promoter name :"+promoter_name+"\n");
		writer.write("-35 Threshold ="+threshold35+"\n");
		writer.write("-35 score = "+score35+"\n");
		writer.write("Distance between -35 and -10 :"+distance+"\n");
		writer.write("-10 Threshold ="+threshold10+"\n");
		writer.write("-10 score = "+score10+"\n");
		writer.write("Relative start :"+start+"\n");
		writer.write("Relative finish :"+finish+"\n");
		writer.write("-35 : "+seq2+"\n");
		writer.write("-10 : "+seq1+"\n");
		// The printed score is the plain sum of the two element scores, unlike the pair score in
		// CandidateComputer, which also subtracts hairpinEnergy and u_Score.
		writer.write("Score = "+(score35+score10)+"\n");
		writer.write("\n");
	}
}
