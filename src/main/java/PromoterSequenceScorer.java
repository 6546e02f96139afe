/*
 * Scores windows against a pair of tables and records a candidate when both the window and some
 * upstream region reach their table thresholds. Scoring sums per-position base weights. The
 * upstream region and the candidate's name, start and finish come from the searcher passed in,
 * which sets those fields through the setters just before each candidate is built.
 */
import java.util.Vector;

/**
 * This class scores the promoters found.
 *
 */
public class PromoterSequenceScorer{
	Vector score;
	String seq_name;
	int start;
	int finish;

	public PromoterSequenceScorer(Vector promoterVector){
		this.score=promoterVector;
	}

	/**
	* Main part of the promoter identification.
	*
	* <P>
	* Scores the given region and, if it passes the threshold, scores the
	* upstream regions at each allowed distance. If both pass, a promoter
	* candidate is added.
	*/
	public void scoreSequence(String seqv, int i, Vector tmpCand, PromoterSearcher searcher){
		int j;
		double score35 = 0;
		double score10 = 0;

		boolean keepscore = true;
		score10=calculateScore(seqv.toLowerCase(),i,0);
		ScoreTable scoreTable = (ScoreTable) score.elementAt(i);

		int maxDistance = scoreTable.getMaxDistance();
		int minDistance = scoreTable.getMinDistance();
		if(score10>=scoreTable.threshold){
			j=minDistance;

			// Distances run from the minimum up to one below the maximum. A region out of bounds
			// on the left ends the loop, since larger distances only reach further left.
			while((j<maxDistance) && keepscore){
				String upstream = searcher.getSeqv(j,i+1);
				// This reference comparison matches because getSeqv returns the literal, and equal
				// string literals are the same interned object.
				if(upstream!="OOB"){
					score35 = calculateScore(upstream.toLowerCase(),i+1,j);
					ScoreTable upstreamTable = (ScoreTable)score.elementAt(i+1);
					if(score35>=upstreamTable.threshold) {
						tmpCand.addElement(new PromoterCandidate(score35,score10,j,scoreTable.threshold,upstreamTable.threshold,scoreTable.promoter_name,
						seq_name,start,finish,seqv,upstream));
					}
				}
				else
					keepscore = false;

				j++;
			}
		}
	}
	/**
	 * Calculate the scores.
	 */
	private double calculateScore(String seqv, int i, int score_i){
		// Sums the table's weight for each base at its position, e.g. "ta" scores T_score[0] +
		// A_score[1]. Characters other than a, t, c and g add nothing, and the string may not be
		// longer than the table's arrays.
		double sc=0;
		ScoreTable scoreTable = (ScoreTable) score.elementAt(i);
		int k=0;

		while(k<seqv.length()){
			if(seqv.charAt(k)=='a'){
				sc = sc+scoreTable.A_score[k];
			}
			if(seqv.charAt(k)=='t'){
				sc = sc+scoreTable.T_score[k];
			}
			if(seqv.charAt(k)=='c'){
				sc = sc+scoreTable.C_score[k];
			}
			if(seqv.charAt(k)=='g'){
				sc = sc+scoreTable.G_score[k];
			}
			k++;
		}
		return sc;
	}
	public void setName(String name){
		this.seq_name = name;
	}
	public void setStart(int start){
		this.start = start;
	}
	public void setFinish(int finish){
		this.finish = finish;
	}

}
