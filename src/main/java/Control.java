/*
 * Holds the search settings gathered from the user: the opened FASTA sequence iterator, its file
 * name, eight consensus on/off flags and the threshold values, which are later handed to
 * ProgramManager.
 */
import org.biojava.bio.seq.SequenceIterator;

////////////////////////////////////////////////////////////////////////
//
//	This class is used to store the FASTA sequence reader as well as
//	the consensus vector and its thresholds
//
////////////////////////////////////////////////////////////////////////
public class Control
{
	FASTA_Reader FASTA_reader;
	
	SequenceIterator seqReader;
	
	String fileName;
		
	boolean[] consensuses = {false,false,false,false,false,false,false,false};

	/**
	 * Two slots per consensus, packed in the order the consensuses are enabled.
	 */
	double[] thresholds = new double[16];
	
	Control()
	{
		FASTA_reader = new FASTA_Reader();	
	}
	//////////////////////////////////////////////////////////////////////////
	//
	//	The following method is called from the input interaction class in
	// 	order to create the sequence iterator
	//
	//////////////////////////////////////////////////////////////////////////
	public boolean createSeqIterator(String fileName)
	{		
		// fileName is stored before the read, so it stays set even when opening fails; any
		// exception yields false.
		try
		{
			this.fileName = fileName;
			seqReader = FASTA_reader.readFASTA(fileName);
			return true;
		}
		catch(Exception e){}
		return false;
	}
	

}
