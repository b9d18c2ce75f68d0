package com.lorviRex.fileCounter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FnFOperator {
	
	FnFStore fnfStore;
	
	public FnFOperator(String dir)
	{
		FilesCounter fctr = new FilesCounter(dir);
	    // The counts and the store come from two separate listings, so the folder must not change
	    // in between.
	    fnfStore = new FnFStore(fctr.getFileCount(), fctr.getFolderCount(), dir);
	}
	
	private void ChangeFileName(File file, String newName)
	{
		String fileName = file.getAbsolutePath();
		String fileType =  file.getAbsolutePath();
		// keep the parent directory and the extension, replace only the base name
		fileName = fileName.substring(0, fileName.lastIndexOf(File.separator) + 1);
		if (file.getName().indexOf(".") >= 0)
		{
			fileType = fileType.substring(fileType.lastIndexOf("."));
		}else
		{
			fileType = "";
		}
		// Example: C:\pics\a.jpg renamed to img3 becomes C:\pics\img3.jpg; an existing img3.jpg is not replaced.
		try
		{
			Files.move(file.toPath(), new File(fileName + newName + fileType).toPath());
		}catch (IOException e)
		{
			System.out.println("[FnFOperator] ChangeFileName: Rename file " + file.getName() + " failed!");
		}
		
	}
	
	/**
	 * Returns true only when the directory was absent before the call.
	 */
	public boolean AutoGenDirIfNotExist(String dir) 
	{
		File fileDir =new File(dir);
	    if (!fileDir.exists()) {
	        fileDir.mkdirs();
	        return true;
	    }else
	    {
	    	return false;
	    }
	}
	
	//Change the name for files to the prefix followed by 0, 1, 2,.....
	public void ChangeFileNameBatch(String newName)
	{
		// Numbers follow the listFiles order, so prefix photo gives photo0, photo1, and so on.
		int imageIdex = 0;
		
		 for (File file: fnfStore.getFiles()) {
			 ChangeFileName(file, newName + imageIdex);
            
            imageIdex++;
         }
	}
	
	public void MoveFileBatch(String moveToDir)
	{
		File[] dirFiles = fnfStore.getFiles();
		AutoGenDirIfNotExist(moveToDir);
		
        for (File startFile : dirFiles) {
        	
			// a file of the same name in moveToDir is not replaced
			try
			{
				Files.move(startFile.toPath(), new File(moveToDir + "/" + startFile.getName()).toPath());
			        	  System.out.println("[FnFOperator] MoveFileBatch: File is moved successful!");
			}catch (IOException e)
			{
			       	   System.out.println("[FnFOperator] MoveFileBatch: Move file " + startFile.getName() + " failed!");
			}
        }
	}
}
