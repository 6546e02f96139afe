/*
 * Opens a file path as a buffered character stream and hands it to BioJava's SeqIOTools to parse
 * as DNA FASTA, returning the resulting sequence iterator.
 */
import java.io.BufferedReader;
import java.io.FileReader;

import org.biojava.bio.seq.Sequence;
import org.biojava.bio.seq.SequenceIterator;
import org.biojava.bio.seq.io.SeqIOTools;

////////////////////////////////////////////////////////////////////////
//
//	This class is used to read the input FASTA file, given from the user
//
////////////////////////////////////////////////////////////////////////
public class FASTA_Reader
{	

	Sequence				seq;

	BufferedReader			br; 
	
	SequenceIterator		stream; 
	
	public SequenceIterator readFASTA(String fileName) throws Exception
	{ 
		// The reader is kept in a field and not closed here; the returned iterator is built on it.
		br = new BufferedReader(new FileReader(fileName));
		stream = SeqIOTools.readFastaDNA(br);
		return stream;
	}

}
