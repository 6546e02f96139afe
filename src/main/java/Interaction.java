/*
 * Runs the console dialogue that configures a search. interact asks for a FASTA path until Control
 * can open it, then chooseConsensus asks a yes/no question per consensus, and setThresholds asks
 * for a percentage for each one switched on. All answers land in the single Control object, which
 * interact returns. Every prompt loop uses the shared awaitingAnswer flag, reset to true before
 * each question and cleared once a valid answer arrives. Typing q at any prompt ends the program
 * with status 0.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

////////////////////////////////////////////////////////////////////////
//
//	This class is used communicate with the user
//
////////////////////////////////////////////////////////////////////////
public class Interaction
{
		
	/**
	 * Receives the file, flags and thresholds; created here and returned by interact.
	 */
	Control control;
		
	/**
	 * True means the current question still needs a valid answer.
	 */
	boolean	awaitingAnswer = true;
	
	String input;

	BufferedReader	stdin;
	
	Interaction()
	{
		control = new Control();
		
		// A failure here prints a message and ends the program with status 1.
		try { stdin = new BufferedReader(new InputStreamReader(System.in));}
		catch(Exception e){System.out.println("Something wrong whiel creating input reader");System.exit(1);}
	}
						

	public Control interact()
	{	
		try
		{
			// Repeats until createSeqIterator succeeds; a wrong path prints a message and asks
			// again.
			while(awaitingAnswer == true)
			{
				System.out.println("Enter the name and location of the FASTA formatted file you wish to search");
				System.out.println("Type 'q' to exit the program");
				// readLine returns null at end of input, which makes the equals call below throw;
				// the catch at the end of this method then prints its message and returns control
				// as filled so far.
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				if( control.createSeqIterator(input) == true)	{ awaitingAnswer = false; }
				else{ System.out.println("Wrong filename or path to the FASTA formatted file"); }
			}	
			// Thresholds depend on the flags, so the consensus questions must come first.
			chooseConsensus();
			setThresholds();
		}
		catch(Exception e){System.out.println("Something went wrong while choosing search parameters");}
		return control;
	}
	
	/**
	 * Each block below sets one flag in control.consensuses, indices 0 to 7 in prompt order. y
	 * sets the flag, n leaves it false, and any other answer repeats the question. Read errors
	 * propagate to interact.
	 */
	public void chooseConsensus() throws Exception
	{
		System.out.println("Now you will be prompted to choose whether or not to include different consensus sequences in the search");
		System.out.println("Type 'q' to exit the program");	
		
		System.out.println("Include consensus sequecence to the region recognized by sigma 70, accoring to Pedersen et al. and Ussery (y or n}");
		// Reset before each question, since the previous loop left it false.
		awaitingAnswer = true;
		while(awaitingAnswer == true)
		{
			input = stdin.readLine();
			if(input.equals("q")){System.exit(0);}
			if(input.equals("y")){ control.consensuses[0] = true; awaitingAnswer = false;}
			else if(input.equals("n")){awaitingAnswer = false;}
			else {System.out.println("Type 'y' or 'n' then press 'ENTER'");}
		}
		
		System.out.println("Include consensus sequecence to the region recognized by sigma 32, accoring to Pedersen et al. and Ussery (y or n)");
		awaitingAnswer = true;
		while(awaitingAnswer == true)
		{
			input = stdin.readLine();
			if(input.equals("q")){System.exit(0);}
			if(input.equals("y")){control.consensuses[1] = true;awaitingAnswer = false;}
			else if(input.equals("n")){awaitingAnswer = false;}
			else{System.out.println("Type 'y' or 'n' then press 'ENTER'");}
		}
		
		System.out.println("Include consensus sequecence to the region recognized by sigma 54, accoring to Pedersen et al. and Ussery (y or n)");
		awaitingAnswer = true;
		while(awaitingAnswer == true)
		{
			input = stdin.readLine();
			if(input.equals("q")){System.exit(0);}
			if(input.equals("y")){control.consensuses[2] = true;awaitingAnswer = false;}
			else if(input.equals("n")){awaitingAnswer = false;}
			else {System.out.println("Type 'y' or 'n' then press 'ENTER'");}
		}
		
		System.out.println("Include consensus sequecence to the region recognized by sigma 38, accoring to Pedersen et al. and Ussery (y or n)");
		awaitingAnswer = true;
		while(awaitingAnswer == true)
		{
			input = stdin.readLine();
			if(input.equals("q")){System.exit(0);}
			if(input.equals("y")){control.consensuses[3] = true;awaitingAnswer = false;}
			else if(input.equals("n")){awaitingAnswer = false;}
			else{System.out.println("Type 'y' or 'n' then press 'ENTER'");}
		}
		
		// Index 4 is the only consensus not tied to a sigma factor.
		System.out.println("Include non sigma specific consensus sequecence accoring Lisser and Margalit (y or n)");
		awaitingAnswer = true;
		while(awaitingAnswer == true)
		{
			input = stdin.readLine();
			if(input.equals("q")){System.exit(0);}
			if(input.equals("y")){control.consensuses[4] = true;awaitingAnswer = false;}
			else if(input.equals("n")){awaitingAnswer = false;}
			else{System.out.println("Type 'y' or 'n' then press 'ENTER'");}
		}
		
		System.out.println("Include consensus sequecence to the region recognized by sigma 70, accoring to regulonDB (y or n)");
		awaitingAnswer = true;
		while(awaitingAnswer == true)
		{
			input = stdin.readLine();
			if(input.equals("q")){System.exit(0);}
			if(input.equals("y")){control.consensuses[5] = true;awaitingAnswer = false;}
			else if(input.equals("n")){awaitingAnswer = false;}
			else{System.out.println("Type 'y' or 'n' then press 'ENTER'");}
		}
		
		System.out.println("Include consensus sequecence to the region recognized by sigma 32, accoring to Pedersen et al. and Ussery (y or n)");
		awaitingAnswer = true;
		while(awaitingAnswer == true)
		{
			input = stdin.readLine();
			if(input.equals("q")){System.exit(0);}
			if(input.equals("y")){control.consensuses[6] = true;awaitingAnswer = false;}
			else if(input.equals("n")){awaitingAnswer = false;}
			else{System.out.println("Type 'y' or 'n' then press 'ENTER'");}	
		}
		
		System.out.println("Include consensus sequecence to the region recognized by sigma 24, accoring to Pedersen et al. and Ussery (y or n)");
		awaitingAnswer = true;
		while(awaitingAnswer == true)
		{
			input = stdin.readLine();
			if(input.equals("q")){System.exit(0);}
			if(input.equals("y")){control.consensuses[7] = true;awaitingAnswer = false;}
			else if(input.equals("n")){awaitingAnswer = false;}
			else {System.out.println("Type 'y' or 'n' then press 'ENTER'");}
		}
	}
	
	/**
	 * Asks for a threshold only for each enabled consensus, in flag order, and stores each
	 * accepted value twice in consecutive slots.
	 */
	private void setThresholds() throws Exception
	{	
		double d;
		
		// Next free slot in control.thresholds; it grows by 2 per enabled consensus. With flags 1
		// and 4 enabled, the sigma 32 value fills slots 0 and 1 and the Lisser and Margalit value
		// fills slots 2 and 3.
		int i = 0;
		
		if(control.consensuses[0])
		{
			awaitingAnswer = true;
			while(awaitingAnswer == true)
			{
				System.out.println("Type your threshold for the sigma 70 consensus sequence from Pedersen et al. and Ussery");
				System.out.println("95 % is recommended , min and max are 87-100, type 'q' to exit");
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				// parseInt accepts only whole numbers. Text such as 95.5 or abc throws
				// NumberFormatException, which leaves this method and is caught in interact, so
				// the remaining thresholds stay 0 and the format message below is reached only for
				// out-of-range integers.
				d = Integer.parseInt(input);
				// For integer input, d > 86 && d <= 100 accepts 87 through 100, while 86 or 101
				// print the message and ask again; the value goes into both slots i and i+1.
				if(d > 86 && d <= 100){ control.thresholds[i] = d; control.thresholds[i+1] = d; i = i+2; awaitingAnswer = false;}
				else{System.out.println("Wrong format of threshold value, or value set to low or to high"); }	
			}	
		}

		if(control.consensuses[1])
		{
			awaitingAnswer = true;
			while(awaitingAnswer == true)
			{
				System.out.println("Type your threshold for the sigma 32 consensus sequence from Pedersen et al and Ussery");
				System.out.println("82 % is recommended , min and max are 75-100, type 'q' to exit");
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				d = Integer.parseInt(input);
				// Same pattern as above; this check accepts 75 to 100.
				if(d > 74 && d <= 100){ control.thresholds[i] = d; control.thresholds[i+1] = d; i = i+2; awaitingAnswer = false;}
				else{System.out.println("Wrong format of threshold value, or value set to low or to high"); }	
			}	
		}
		
		
		if(control.consensuses[2])
		{
			awaitingAnswer = true;
			while(awaitingAnswer == true)
			{
				System.out.println("Type your threshold for the sigma 54 consensus sequence from Pedersen et al and Ussery");
				System.out.println("93 % is recommended , min and max are 85-100, type 'q' to exit");
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				d = Integer.parseInt(input);
				// This check accepts 85 to 100.
				if(d > 84 && d <= 100){ control.thresholds[i] = d; control.thresholds[i+1] = d; i = i+2; awaitingAnswer = false;}
				else{System.out.println("Wrong format of threshold value, or value set to low or to high"); }	
			}	
		}
		
		
		if(control.consensuses[3])
		{
			awaitingAnswer = true;
			while(awaitingAnswer == true)
			{
				System.out.println("Type your threshold for the sigma 38 consensus sequence from Pedersen et al and Ussery");
				System.out.println("91 % is recommended , min and max are 80-100, type 'q' to exit");
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				d = Integer.parseInt(input);
				// This check accepts 80 to 100.
				if(d > 79 && d <= 100){ control.thresholds[i] = d; control.thresholds[i+1] = d; i = i+2; awaitingAnswer = false;}
				else{System.out.println("Wrong format of threshold value, or value set to low or to high"); }	
			}	
		}
		
		
		if(control.consensuses[4])
		{
			awaitingAnswer = true;
			while(awaitingAnswer == true)
			{
				System.out.println("Type your threshold for the non sigma specific  consensus sequence from Lisser and Margalit");
				System.out.println("88 % is recommended , min and max are 77-100, type 'q' to exit");
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				d = Integer.parseInt(input);
				// This check accepts 77 to 100.
				if(d > 76 && d <= 100){ control.thresholds[i] = d; control.thresholds[i+1] = d; i = i+2; awaitingAnswer = false;}
				else{System.out.println("Wrong format of threshold value, or value set to low or to high"); }	
			}	
		}
		
		
		if(control.consensuses[5])
		{
			awaitingAnswer = true;
			while(awaitingAnswer == true)
			{
				System.out.println("Type your threshold for the sigma 70 consensus sequence from the regulon database");
				System.out.println("95 % is recommended , min and max are 87-100, type 'q' to exit");
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				d = Integer.parseInt(input);
				// This check accepts 87 to 100, as for the first sigma 70 set.
				if(d > 86 && d <= 100){ control.thresholds[i] = d; control.thresholds[i+1] = d; i = i+2; awaitingAnswer = false;}
				else{System.out.println("Wrong format of threshold value, or value set to low or to high"); }	
			}	
		}
		
		
		if(control.consensuses[6])
		{
			awaitingAnswer = true;
			while(awaitingAnswer == true)
			{
				System.out.println("Type your threshold for the sigma 32 consensus sequence from the regulon database");
				System.out.println("83 % is recommended , min and max are 75-100, type 'q' to exit");
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				d = Integer.parseInt(input);
				// This check accepts 75 to 100.
				if(d > 74 && d <= 100){ control.thresholds[i] = d; control.thresholds[i+1] = d; i = i+2; awaitingAnswer = false;}
				else{System.out.println("Wrong format of threshold value, or value set to low or to high"); }	
			}	
		}
		
		
		if(control.consensuses[7])
		{
			awaitingAnswer = true;
			while(awaitingAnswer == true)
			{
				System.out.println("Type your threshold for the sigma 24 consensus sequence from the regulon database");
				System.out.println("85 % is recommended , min and max are 75-100, type 'q' to exit");
				input = stdin.readLine();
				if(input.equals("q")){System.exit(0);}
				d = Integer.parseInt(input);
				// This check also accepts 75 to 100, and it fills the last slot pair used.
				if(d > 74 && d <= 100){ control.thresholds[i] = d; control.thresholds[i+1] = d; i = i+2; awaitingAnswer = false;}
				else{System.out.println("Wrong format of threshold value, or value set to low or to high"); }	
			}	
		}
	}
}
