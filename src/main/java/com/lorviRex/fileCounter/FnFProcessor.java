package com.lorviRex.fileCounter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FnFProcessor {
	
	public static void main(String[] args) throws IOException {

	  String operation = "run";
	  
	  BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
	  
	  // matches needs the whole line to equal exit, so surrounding spaces keep the loop running.
	  // readLine gives null at the end of input, which ends the loop like exit.
	  while(operation != null && !operation.matches("exit"))
	  {
		  System.out.println("What would you want to do: \n"
		  				+ "1    -    Rename files in a folder.\n"
		  				+ "exit -    To exit!");
		  operation = br.readLine();
		  
		  if (operation != null && operation.matches("1"))
		  {
			  System.out.println("Enter directory of the folder you want to batch rename:\ufffd\ufffd");
			  String foldDir = null;
			  foldDir = br.readLine();
			  
			  System.out.println("Enter prefix of the name you want to rename the files:\ufffd\ufffd");
			  String fileName = null;
			  fileName = br.readLine();
			  
			  // A new operator for each request rereads the folder, so the counts reflect its
			  // current contents.
			  // end of input at either prompt leaves the folder as it is
			  if (fileName != null)
			  {
				  FnFOperator myFnFOp = new FnFOperator(foldDir);
				  myFnFOp.ChangeFileNameBatch(fileName);
			  }
			  
		  }
	  }
	}
}
