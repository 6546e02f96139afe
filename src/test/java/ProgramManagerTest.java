/*
 * Runs ProgramManager end to end on a built FASTA file and checks the promoter, the terminator and
 * the text files it writes into the working directory. It also checks that an output file that
 * cannot be opened and a sequence without a complement end in exceptions.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.biojava.bio.seq.ProteinTools;
import org.biojava.bio.symbol.IllegalAlphabetException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProgramManagerTest
{
	@Rule public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Returns n 'c' bases, used as filler so that the boxes land at known offsets.
	 */
	static String c(int n) { return "c".repeat(n); }

	@Test
	public void sigma70SearchFindsPromoterAndTerminatorAndWritesTheirRegion() throws Exception
	{
		// -35 box at 61..66, -10 box at 84..89, hairpin gcgcgcgc-aaaa-gcgcgcgc at 170..189, t run after it.
		String dna = c(60) + "tttaaa" + c(17) + "tatatt" + c(80) + "gcgcgcgc" + "aaaa" + "gcgcgcgc" + "tttttttt" + c(30);
		// The name carries 1000 as its first number, and the record header checked at the end is
		// built from that 1000.
		File fasta = folder.newFile("chr_1000_2000.fa");
		Files.writeString(fasta.toPath(), ">chr_1000_2000\n" + dna + "\n");

		Control control = new Control();
		assertTrue(control.createSeqIterator(fasta.getPath()));
		control.consensuses[0] = true;
		// Slots 0 and 1 form the threshold pair of the first selected consensus, here sigma 70.
		control.thresholds[0] = 95;
		control.thresholds[1] = 95;
		ProgramManager manager = new ProgramManager(control.consensuses, control.fileName, control.seqReader, control.thresholds);
		manager.start_ncRNAfinder();

		// The 1-based positions follow from the padding: 60 'c' put the −35 box at 61, and 60+6+17
		// put the −10 box at 84..89.
		assertEquals(1, manager.promoterCandidate.size());
		PromoterCandidate promoter = (PromoterCandidate)manager.promoterCandidate.elementAt(0);
		assertEquals("sigma 70(Kim)", promoter.promoter_name);
		assertEquals(61, promoter.start);
		assertEquals(89, promoter.finish);
		assertTrue(promoter.score35 > 0 && promoter.threshold35 > 0 && promoter.score35 >= promoter.threshold35);
		assertTrue(promoter.score10 > 0 && promoter.threshold10 > 0 && promoter.score10 >= promoter.threshold10);

		// Of the overlapping hairpins, the strongest (lowest energy) is the one kept.
		assertEquals(1, manager.ncRNACandidates.size());
		RNACandidate gene = (RNACandidate)manager.ncRNACandidates.elementAt(0);
		assertEquals("gcgcgcgc", gene.leftleg);
		assertEquals("aaaa", gene.loop);
		assertTrue(gene.hairpinEnergy < -20);

		// Output goes to the working directory, not the temporary folder, so the files are read by
		// bare name.
		List<String> record = Files.readAllLines(Paths.get("ncRNAfasta.txt"));
		// The header is 1000+89=1089, the promoter's end, followed by 1000 plus the terminator's
		// start.
		assertEquals(">chr 1089 " + (1000 + gene.relativeStart), record.get(0));
		// The region runs from 0-based index 89, the base after the −10 box, up to relativeStart.
		// Wrapped lines are joined before comparing.
		assertEquals(dna.substring(89, gene.relativeStart), String.join("", record.subList(1, record.size())));
		assertTrue(Files.readString(Paths.get("ncRNACandidateGenes.txt")).startsWith("Number of ncRNA gene candidates 1"));
	}

	@Test
	public void failuresAreReportedWithTheirCause() throws Exception
	{
		// An output file that cannot be created stops the run at once.
		File blocked = new File("PromoterCandidates.txt");
		// Any file left from an earlier run is removed first, so that mkdir can put a directory in
		// the output file's place and make opening it fail.
		blocked.delete();
		// If the directory cannot be made, the test fails here rather than passing for the wrong
		// reason.
		assertTrue(blocked.mkdir());
		try {
			File fasta = folder.newFile("chr.fa");
			Files.writeString(fasta.toPath(), ">chr\nacgt\n");
			Control control = new Control();
			assertTrue(control.createSeqIterator(fasta.getPath()));
			control.consensuses[0] = true;
			new ProgramManager(control.consensuses, control.fileName, control.seqReader, control.thresholds).start_ncRNAfinder();
			fail("no IOException");
		}
		catch (IOException expected) {}
		finally { blocked.delete(); }

		// A sequence without a complement is refused with the alphabet's error.
		try {
			// A protein alphabet has no complement, so reverseCompliment is expected to pass on
			// the alphabet's exception.
			new SeqTools().reverseCompliment(ProteinTools.createProteinSequence("MKV", "p"));
			fail("no IllegalAlphabetException");
		}
		catch (IllegalAlphabetException expected) {}
	}
}
