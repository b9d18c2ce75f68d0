/*
 * Tests that build small folder trees in a JUnit temporary folder and check the behaviour of
 * FilesCounter, FnFStore, FnFOperator and FnFProcessor against them. Each test makes its own files
 * and checks names and contents on disk. The menu test feeds scripted lines to FnFProcessor.main
 * through System.in.
 */
package com.lorviRex.fileCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCounterTest {

	/**
	 * TemporaryFolder creates a fresh root before each test and deletes it afterwards, so each
	 * test's folders start out empty.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// listFiles gives no fixed order, so names are compared as sets.
	private static Set<String> set(String... names)
	{
		return new HashSet<String>(Arrays.asList(names));
	}

	private static Set<String> names(File[] files)
	{
		Set<String> result = new HashSet<String>();
		for (File file : files)
		{
			result.add(file.getName());
		}
		return result;
	}

	private static void write(File file, String content) throws IOException
	{
		Files.write(file.toPath(), content.getBytes("UTF-8"));
	}

	private static String read(File file) throws IOException
	{
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	// Three files, each holding its own name, and two subfolders, sub1 holding a file.
	private File threeFilesTwoFolders() throws IOException
	{
		File dir = tmp.newFolder("dir");
		for (String name : set("a.txt", "b.jpg", "c"))
		{
			write(new File(dir, name), name);
		}
		new File(dir, "sub1").mkdir();
		new File(dir, "sub2").mkdir();
		// sub1 has to be made first, because Files.write does not create missing parent folders.
		write(new File(dir, "sub1/inner.txt"), "inner");
		return dir;
	}

	@Test
	public void countsFilesAndFoldersDirectlyInFolder() throws IOException
	{
		FilesCounter counter = new FilesCounter(threeFilesTwoFolders().getPath());
		// Only direct entries count: inner.txt inside sub1 is not counted, so the result is 3
		// files and 2 folders.
		assertEquals(3, counter.getFileCount());
		assertEquals(2, counter.getFolderCount());
	}

	@Test
	public void storeListsFilesAndFolders() throws IOException
	{
		String dir = threeFilesTwoFolders().getPath();
		FilesCounter counter = new FilesCounter(dir);
		FnFStore store = new FnFStore(counter.getFileCount(), counter.getFolderCount(), dir);
		assertEquals(set("a.txt", "b.jpg", "c"), names(store.getFiles()));
		Set<String> paths = set(store.getFilesPath());
		// The expected paths are the folder path, then "/", then the file name.
		assertEquals(set(dir + "/a.txt", dir + "/b.jpg", dir + "/c"), paths);
		Set<String> absPaths = set(store.getFilesAbsPath());
		// Absolute paths are expected to equal the plain paths, which holds when the folder path
		// is already absolute.
		assertEquals(paths, absPaths);
		assertEquals(set("sub1", "sub2"), names(store.getFolders()));
	}

	@Test
	public void fileNameDropsDirectoryAndLastExtension() throws IOException
	{
		File dir = tmp.newFolder("names");
		write(new File(dir, "a.b.jpg"), "");
		write(new File(dir, "noext"), "");
		// The counts are passed by hand here: 2 files and 0 folders.
		FnFStore store = new FnFStore(2, 0, dir.getPath());
		Set<String> result = new HashSet<String>();
		for (String path : store.getFilesPath())
		{
			result.add(store.GetFileName(path));
		}
		// "a.b.jpg" loses only ".jpg" and becomes "a.b", while "noext" has no dot and stays as it
		// is.
		assertEquals(set("a.b", "noext"), result);
	}

	@Test
	public void moveBatchCreatesTargetAndMovesOnlyFiles() throws IOException
	{
		File dir = threeFilesTwoFolders();
		// The parent "out" does not exist yet, so the move must create both levels.
		File target = new File(tmp.getRoot(), "out/moved");
		new FnFOperator(dir.getPath()).MoveFileBatch(target.getPath());
		assertEquals(set("a.txt", "b.jpg", "c"), names(target.listFiles()));
		for (File file : target.listFiles())
		{
			assertEquals(file.getName(), read(file));
		}
		// The folders stay behind in the source, and sub1 keeps its own file.
		assertEquals(set("sub1", "sub2"), names(dir.listFiles()));
		assertTrue(new File(dir, "sub1/inner.txt").isFile());
	}

	@Test
	public void autoGenDirTellsWhetherItMadeTheFolder() throws IOException
	{
		File nested = new File(tmp.getRoot(), "x/y/z");
		FnFOperator operator = new FnFOperator(tmp.getRoot().getPath());
		assertTrue(operator.AutoGenDirIfNotExist(nested.getPath()));
		assertTrue(nested.isDirectory());
		// The second call finds the folder already there and returns false.
		assertFalse(operator.AutoGenDirIfNotExist(nested.getPath()));
	}

	@Test
	public void menuRenamesEveryFileKeepingExtension() throws IOException
	{
		File dir = tmp.newFolder("pics");
		// each file holds its own extension
		write(new File(dir, "a.jpg"), ".jpg");
		write(new File(dir, "b.txt"), ".txt");
		write(new File(dir, "noext"), "");
		new File(dir, "sub").mkdir();
		write(new File(dir, "sub/inner.txt"), "inner");
		// The real System.in is kept so the finally block can restore it, even if main throws.
		InputStream stdin = System.in;
		// a folder that does not exist first: the menu shows again
		String input = "2\n1\n" + dir + "-missing\nx\n1\n" + dir + "\nphoto\nexit\n";
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		try
		{
			FnFProcessor.main(new String[0]);
		}finally
		{
			System.setIn(stdin);
		}
		Set<String> bases = new HashSet<String>();
		for (File file : dir.listFiles())
		{
			if (file.isFile())
			{
				// "photo0".length() is 6, so "photo1.txt" splits into "photo1" and ".txt". The
				// rest must equal the file's content, which shows the extension was kept, and
				// "noext" leaves "" to match its empty content.
				bases.add(file.getName().substring(0, "photo0".length()));
				assertEquals(read(file), file.getName().substring("photo0".length()));
			}
		}
		assertEquals(set("photo0", "photo1", "photo2"), bases);
		// Three renamed files plus sub make 4 entries, so no file was added or lost.
		assertEquals(4, dir.list().length);
		assertEquals(set("inner.txt"), names(new File(dir, "sub").listFiles()));
	}
}
