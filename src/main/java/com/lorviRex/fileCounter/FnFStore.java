/*
 * Sorts a directory's direct entries into files and folders, keeping each file, its path and its
 * absolute path at the same index across three arrays. The array sizes come from the counts passed
 * in, which FnFOperator takes from FilesCounter, so they must match the listing made here.
 */
package com.lorviRex.fileCounter;

import java.io.File;

public class FnFStore {

	private File _currentFolder;
	private File[] _files;
	private String[] _filesPath;
	private String[] _filesAbsPath;
	private File[] _folders;
	private File[] _itemsInForlder;
	
	public FnFStore(int fileCount, int folderCount, String dir)
	{
		_files = new File[fileCount];
		_filesPath = new String[fileCount];
		_filesAbsPath = new String[fileCount];
		_folders = new File[folderCount];
		_currentFolder = new File(dir);
		_itemsInForlder = _currentFolder.listFiles();
		// listFiles gives null when dir is not a directory; it is then handled as empty.
		if (_itemsInForlder == null)
		{
			_itemsInForlder = new File[0];
		}
		
		int filesIndexHandler = 0;
		int foldersIndexHandler = 0;
		
	    for (File file:_itemsInForlder)
		 {
			 // Anything that is not a regular file is stored as a folder, the same split
			 // FilesCounter counts by.
			 if (file.isFile())
			 {
				 _filesPath[filesIndexHandler] = file.getPath();
				 _filesAbsPath[filesIndexHandler] = file.getAbsolutePath();
				 _files[filesIndexHandler] = file;
				 filesIndexHandler++;
			 }else
			 {
				 _folders[foldersIndexHandler] = file;
				 foldersIndexHandler++;
			 }
		 }
	    
	    
	}
	
	public File[] getFiles()
	{
		return _files;
	}
	
	public String[] getFilesPath()
	{
		return _filesPath;
	}
	
	public String[] getFilesAbsPath()
	{
		return _filesAbsPath;
	}
	
	public File[] getFolders()
	{
		return _folders;
	}
	
	/**
	 * Strips everything up to the last File.separator, then from the last dot: on Windows
	 * C:\pics\a.b.jpg gives a.b.
	 */
	public String GetFileName(String path)
	{
		String result = path;
		if (path.contains(File.separator))
		{
			result=result.substring(result.lastIndexOf(File.separator) +1 );
		}
		
		// A name with no dot, such as readme, is returned whole.
		if (result.contains("."))
		{
			result=result.substring(0,result.lastIndexOf("."));
		}
		return result;
		
		
		   
	}
	
}
