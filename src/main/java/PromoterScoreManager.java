/*
 * Builds the per-factor position score tables used by the promoter search and appends them to a
 * Vector supplied by the caller. Each enabled entry of the choice array adds exactly two
 * ScoreTable objects in a fixed order. The first has its min and max distances set, and the second
 * follows it with the same promoter name. The searcher reads the Vector from index 0 in steps of
 * two and pairs table i with table i+1, so the rest of the search depends on this pair order.
 */
import java.util.Vector;

/**
 * This class manages the promoter information.
 * <BR>
 * The promoter score tables are built here and stored in the score vector,
 * one table for the -10 region followed by one for the -35 region.
 */
public class PromoterScoreManager {

	/**
	 * Each block reassigns this field, so after construction it refers only to the last table
	 * added.
	 */
	public ScoreTable scoreTable;
	/**
	 * This is the same Vector object as the constructor argument, so tables added here are visible
	 * to every other holder of that reference.
	 */
	Vector score;

	/**
	 * scoringChoise must have at least eight entries, indexes 0 to 7, and each entry switches on
	 * one table pair. A shorter array throws ArrayIndexOutOfBoundsException. If every entry is
	 * false no tables are added, and a later search that reads index 0 of the Vector will fail.
	 */
	public PromoterScoreManager(Vector promoterVector, boolean[] scoringChoise) {

		/**
		 * scoringChoise tells the PromoterScoreManager which sets of
		 * parameters should be used.
		 */
		score = promoterVector;

		//sigma 70
		if (scoringChoise[0] == true) {
			// Bases and scores are paired position by position, and the two arrays have equal
			// length; the same holds for every array pair below.
			char basePairsSigma[] = {
				'A',
				'A',
				'A',
				'A',
				'T',
				'T' };

			double score_sigma10[] = {
				0.25,
				0.33,
				0.12,
				0.11,
				0.31,
				0.32 };

			String promoterName = "sigma 70(Kim)";
			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma, score_sigma10, promoterName, 10);
			// The distances are set after the table has been added, which still works because the
			// Vector holds a reference to this same object. Only the first table of each pair gets
			// distances, and the scorer reads them from it when it looks for the second region.
			score.addElement(scoreTable);
			scoreTable.setMinDistance(17);
			// With min 17 and max 19 the scorer tries gaps 17 and 18 only, because its loop stops
			// before reaching the maximum.
			scoreTable.setMaxDistance(19);

			char basePairsSigma_1[] = {
				'T',
				'T',
				'T',
				'T',
				'A',
				'A' };
			double score_sigma35[] = {
				0.11,
				0.2,
				0.13,
				0.04,
				0.06,
				0.07 };

			scoreTable = new ScoreTable();
			// This second table is added right after the first, so it lands at the odd index that
			// the scorer reads as i+1.
			scoreTable.createTable(basePairsSigma_1, score_sigma35, promoterName, 35);
			score.addElement(scoreTable);
		}
		//sigma 32
		if (scoringChoise[1] == true) {
			char basePairsSigma[] = {
				'C',
				'C',
				'C',
				'A',
				'A',
				'T',
				'T',
				'T' };
			double score_sigma10[] = {
				0.43,
				0.86,
				0.73,
				0.22,
				0.49,
				0.29,
				0.08,
				0.15 };

			String promoterName = "sigma 32(Kim)";
			scoreTable = new ScoreTable();
			// The searcher takes its window length from each first table's A_score array, so
			// windows here need not be six bases long as in the block above.
			scoreTable.createTable(basePairsSigma, score_sigma10, promoterName, 15);
			score.addElement(scoreTable);
			scoreTable.setMinDistance(9);
			scoreTable.setMaxDistance(11);

			char basePairsSigma_1[] = {
				'T',
				'T',
				'T',
				'A',
				'A',
				'A',
				'A',
				'A' };
			double score_sigma35[] = {
				0.37,
				0.43,
				0.16,
				0.27,
				0.38,
				0.35,
				0.12,
				0.12 };
			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma_1, score_sigma35, promoterName, 31);
			score.addElement(scoreTable);
		}
		//sigma 54
		if (scoringChoise[2] == true) {
			char basePairsSigma[] = {
				'C',
				'T',
				'G',
				'G',
				'C' };
			double score_sigma10[] = {
				0.10,
				0.26,
				0.27,
				0.43,
				0.20 };

			String promoterName = "sigma 54(Kim)";
			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma, score_sigma10, promoterName, 12);
			score.addElement(scoreTable);
			// With min 4 and max 7, gaps 4, 5 and 6 are tried for this pair.
			scoreTable.setMinDistance(4);
			scoreTable.setMaxDistance(7);

			char basePairsSigma_1[] = {
				'T',
				'G',
				'G',
				'G',
				'C',
				'A' };

			double score_sigma35[] = {
				0.11,
				0.46,
				1.0,
				0.51,
				0.70,
				0.11 };

			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma_1, score_sigma35, promoterName, 24);
			score.addElement(scoreTable);
		}
		//sigma 38
		if (scoringChoise[3] == true) {
			String promoterName = "sigma 38(Kim)";

			char basePairsSigma[] = {
				'T',
				'A',
				'A',
				'A',
				'T',
				'T',
				'T' };
			double score_sigma10[] = {
				0.3,
				0.63,
				0.18,
				0.04,
				0.3,
				0.59,
				0.15 };

			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma, score_sigma10, promoterName, 10);
			score.addElement(scoreTable);
			scoreTable.setMinDistance(16);
			scoreTable.setMaxDistance(18);

			char basePairsSigma_1[] = {
				'T',
				'T',
				'T',
				'T',
				'A',
				'A' };
			double score_sigma35[] = {
				0.08,
				0.16,
				0.24,
				0.08,
				0.07,
				0.11 };
			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma_1, score_sigma35, promoterName, 35);
			score.addElement(scoreTable);
		}
		//sigma all
		if (scoringChoise[4] == true) {
			// Both tables of this pair receive this name through createTable, like every other
			// block.
			String promoterName = "sigma all";
			char basePairsSigma[] = {
				'T',
				'A',
				'T',
				'A',
				'A',
				'T' };
			double score_sigma10[] = {
				0.61,
				0.93,
				0.44,
				0.32,
				0.31,
				0.28 };

			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma, score_sigma10, promoterName, 10);
			score.addElement(scoreTable);
			// Gaps 15 through 20 are tried for this pair, six distances in all, and each can give
			// its own upstream region and its own candidate.
			scoreTable.setMinDistance(15);
			scoreTable.setMaxDistance(21);

			char basePairsSigma_1[] = {
				'T',
				'T',
				'G',
				'A',
				'C',
				'A' };
			double score_sigma35[] = {
				0.87,
				0.85,
				0.4,
				0.42,
				0.35,
				1.04 };

			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma_1, score_sigma35, promoterName, 35);
			score.addElement(scoreTable);

		}
		//sigma 70 Regulon DB
		if (scoringChoise[5] == true) {
			String promoterName = "sigma_70_regulonDB";
			char basePairsSigma[] = {
				'T',
				'A',
				'A',
				'A',
				'A',
				'T' };
			double score_sigma10[] = {
				0.24,
				0.36,
				0.24,
				0.14,
				0.12,
				0.28 };

			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma, score_sigma10, promoterName, 10);
			score.addElement(scoreTable);
			scoreTable.setMinDistance(15);
			scoreTable.setMaxDistance(21);

			char basePairsSigma_1[] = {
				'T',
				'T',
				'T',
				'T',
				'T',
				'T' };
			double score_sigma35[] = {
				0.01,
				0.05,
				0.16,
				0.16,
				0.06,
				0.02 };
			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma_1, score_sigma35, promoterName, 35);
			score.addElement(scoreTable);
		}
		//sigma 32 RegulonDB
		if (scoringChoise[6] == true) {
			String promoterName = "sigma_32_regulonDB";
			char basePairsSigma[] = {
				'C',
				'C',
				'C',
				'C',
				'A',
				'T',
				'T' };
			double score_sigma10[] = {
				0.32,
				0.57,
				0.70,
				0.58,
				0.31,
				0.66,
				0.30 };

			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma, score_sigma10, promoterName, 10);
			score.addElement(scoreTable);
			scoreTable.setMinDistance(10);
			scoreTable.setMaxDistance(12);

			char basePairsSigma_1[] = {
				'T',
				'A',
				'A',
				'A',
				'A',
				'A' };
			double score_sigma35[] = {
				0.14,
				0.13,
				0.2,
				0.35,
				0.23,
				0.19 };

			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma_1, score_sigma35, promoterName, 35);
			score.addElement(scoreTable);
		}
		//sigma 24 RegulonDB
		if (scoringChoise[7] == true) {
			String promoterName = "sigma_24_regulonDB";
			char basePairsSigma[] = {
				'A',
				'G',
				'T',
				'C',
				'T',
				'G',
				'A',
				'A' };
			double score_sigma10[] = {
				0.53,
				0.17,
				0.36,
				0.72,
				0.47,
				0.47,
				0.86,
				0.29 };
			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma, score_sigma10, promoterName, 10);
			score.addElement(scoreTable);
			scoreTable.setMinDistance(16);
			scoreTable.setMaxDistance(18);

			char basePairsSigma_1[] = {
				'G',
				'G',
				'A',
				'A',
				'A',
				'A' };
			double score_sigma35[] = {
				0.17,
				0.08,
				0.37,
				0.18,
				0.26,
				0.10 };
			scoreTable = new ScoreTable();
			scoreTable.createTable(basePairsSigma_1, score_sigma35, promoterName, 35);
			score.addElement(scoreTable);
		}

	}

}
