/*
 * Feeds Interaction.interact a scripted stdin and captures stdout. It checks that bad answers are
 * asked again and how the accepted answers are stored in the returned Control.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InteractionTest
{
	@Rule public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void dialogueAsksAgainOnBadAnswersAndPacksThresholds() throws Exception
	{
		File fasta = folder.newFile("in.fa");
		Files.writeString(fasta.toPath(), ">s\nacgt\n");
		// This path lies inside the temporary folder but is never created, so the first filename
		// answer must be rejected.
		String missing = new File(folder.getRoot(), "missing.fa").getPath();
		// sigma 70: "maybe" then n; sigma 32: y; sigma all: y; threshold 74 is below sigma 32's range.
		String script = String.join("\n", missing, fasta.getPath(), "maybe", "n", "y", "n", "n", "y", "n", "n", "n", "74", "82", "88") + "\n";

		// The real console streams are kept and restored in finally, so a failure here cannot
		// leave later tests reading the script.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Control control;
		try
		{
			System.setIn(new ByteArrayInputStream(script.getBytes()));
			System.setOut(new PrintStream(printed, true));
			control = new Interaction().interact();
		}
		finally { System.setIn(in); System.setOut(out); }

		String text = printed.toString();
		assertTrue(text.contains("Wrong filename or path to the FASTA formatted file"));
		assertTrue(text.contains("Type 'y' or 'n' then press 'ENTER'"));
		assertTrue(text.contains("Wrong format of threshold value"));
		assertEquals(fasta.getPath(), control.fileName);
		assertTrue(control.seqReader.hasNext());
		// Eight y/n answers are counted after "maybe" is refused, so the two y answers set flags 1
		// and 4.
		assertArrayEquals(new boolean[]{false,true,false,false,true,false,false,false}, control.consensuses);
		// Each chosen promoter fills the next pair of slots with its one accepted answer: 82
		// twice, then 88 twice. Later slots stay 0.
		assertArrayEquals(new double[]{82,82,88,88,0,0,0,0,0,0,0,0,0,0,0,0}, control.thresholds, 0.0);
	}
}
