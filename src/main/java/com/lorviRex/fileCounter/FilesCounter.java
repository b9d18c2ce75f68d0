package com.lorviRex.fileCounter;

import java.io.File;

public class FilesCounter {
	private File folder;
	private File[] itemsInForlder;
	private int fileCounts = 0;  //the counts of all file in the directory. Not include the files in subdirectories
	private int folderCounts = 0; //the counts of all folders in the directory. Not include the subdirectories in those directories in current direcotry.
	// --- Constructor
	public FilesCounter(String dir)
	{
		 folder = new File(dir);
		 // listFiles returns null when dir names no directory; that is told and counted as empty.
		 itemsInForlder = folder.listFiles();
		 if (itemsInForlder == null)
		 {
			 System.out.println("[FilesCounter] " + dir + " is not a folder!");
			 itemsInForlder = new File[0];
		 }
		 
		 for (File file:itemsInForlder)
		 {
			 if (file.isFile())
			 {
				 fileCounts ++;
			 }else
			 {
				 // Anything that is not a regular file counts here, and these totals size the
				 // FnFStore arrays.
				 folderCounts ++;
				 
			 }
		 }
	}
	
	//--- Geters
	public int getFileCount()
	{
		return fileCounts;
	}
	
	public int getFolderCount()
	{
		return folderCounts;
	}

}
