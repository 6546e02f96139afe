/**
 * Stores a promoter candidate together with a terminator candidate.
 */
class RNACandidate{
	/**
	 * Combines promoter and terminator data into one record, and every field is package-visible
	 * and read directly.
	 */
	String sequenceName,promoter_name,seq1,seq2;
	double score35, score10;
	double threshold10, threshold35;
	int distance;
	int start, finish;
	double hairpinEnergy;
	double u_Score, hairpinEnergyThreshold, u_ScoreThreshold;
	String leftleg, rightleg, u_sequence, loop;
	int leftlegStart, rightlegEnd;
	int relativeStart, relativeEnd;

	/**
	 * From the promoter it copies the name, scores, thresholds, distance, positions and both
	 * region sequences. From the terminator it copies the energy, the U score, their thresholds,
	 * the hairpin parts and the relative positions. Both arguments must be non-null.
	 */
	public RNACandidate(PromoterCandidate pCand,
						TerminatorCandidate tCand){
		this.sequenceName = pCand.seq_name;
		this.promoter_name = pCand.promoter_name;
		this.threshold10 = pCand.threshold10;
		this.threshold35 = pCand.threshold35;
		this.score35 = pCand.score35;
		this.score10 = pCand.score10;
		this.distance = pCand.distance;
		this.start = pCand.start;
		this.finish = pCand.finish;
		this.seq1 = pCand.seq1;
		this.seq2 = pCand.seq2;
		this.hairpinEnergy = tCand.hairpinEnergy;
		this.u_Score = tCand.u_Score;
		this.hairpinEnergyThreshold = tCand.hairpinEnergyThreshold;
		this.u_ScoreThreshold = tCand.u_ScoreThreshold;
		this.rightleg = tCand.rightleg;
		this.leftleg = tCand.leftleg;
		this.loop = tCand.loop;
		this.u_sequence = tCand.u_seq;
		this.relativeStart = tCand.relativeStart;
		this.relativeEnd = tCand.relativeEnd;
	}
}
