/*
 * Checks that CandidateComputer pairs each promoter with each terminator on the same sequence
 * name, and that cleanUpCandidateVector then removes near-duplicate pairs. Sequence a tests two
 * promoters 5 apart, b tests two terminators 5 apart, and c tests promoters 20 apart that must
 * both survive.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class CandidateComputerTest
{
	static PromoterCandidate promoter(String seq, int start, double score)
	{
		// Both score fields get the same value and the finish is start plus 30, so only the name,
		// position and score differ between promoters.
		return new PromoterCandidate(score, score, 17, 1, 1, "sigma all", seq, start, start + 30, "tataat", "ttgaca");
	}

	// relativeStart = uResidue - 12, relativeEnd = uResidue + 15.
	static TerminatorCandidate terminator(String seq, int uResidue, double energy)
	{
		return new TerminatorCandidate(seq, energy, -3, "gcgc", "gcgc", "aaaa", "tttt", 0, uResidue, 'N', null);
	}

	@Test
	public void nearPairsLoseTheLowerScoreAndFarPairsStay()
	{
		Vector promoters = new Vector(), terminators = new Vector(), candidates = new Vector();
		// a: promoter starts 100 and 105 share a terminator; the later scores lower.
		promoters.add(promoter("a", 100, 5));
		promoters.add(promoter("a", 105, 4));
		// b: one promoter, terminator ends 315 and 320; the later is stronger.
		promoters.add(promoter("b", 100, 5));
		// c: promoter starts 100 and 120 are more than 10 apart.
		promoters.add(promoter("c", 100, 5));
		promoters.add(promoter("c", 120, 4));
		terminators.add(terminator("a", 312, -10));
		terminators.add(terminator("b", 300, -10));
		terminators.add(terminator("b", 305, -12));
		terminators.add(terminator("c", 312, -10));

		CandidateComputer computer = new CandidateComputer(promoters, terminators, candidates);
		computer.computeCandidates();
		// Expected pairs: a gives 2 promoters × 1 terminator, b gives 1 × 2, and c gives 2 × 1,
		// for 6 in total.
		assertEquals(6, candidates.size());
		Vector kept = computer.cleanUpCandidateVector();

		// In b the ends are 300+15=315 and 305+15=320, so the energy −12 hairpin wins. Survivors
		// stay in input order.
		assertEquals(4, kept.size());
		RNACandidate a = (RNACandidate)kept.get(0), b = (RNACandidate)kept.get(1);
		assertEquals("a", a.sequenceName);
		assertEquals(100, a.start);
		assertEquals("b", b.sequenceName);
		assertEquals(320, b.relativeEnd);
		assertEquals(100, ((RNACandidate)kept.get(2)).start);
		assertEquals(120, ((RNACandidate)kept.get(3)).start);
	}
}
