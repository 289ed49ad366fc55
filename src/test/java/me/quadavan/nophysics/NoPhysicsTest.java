/*
 * Drives the plugin through the stub server by feeding scripted player lines on standard input and
 * reading what it prints. The tests check that physics is cancelled only for a listed material in
 * a listed world, that the lists survive a second start over the same plugins folder, and that
 * mistaken commands print their messages.
 */
package me.quadavan.nophysics;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoPhysicsTest{

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	// a real server loads each start in a fresh class loader
	private String start(String lines) throws Exception{
		// Clears the static materials left by an earlier start, so only the saved config carries
		// state into the next one.
		NoPhysics.materials.clear();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[]{plugins.getRoot().getPath()});
		return out.toString();
	}

	@Test
	public void physicsIsCancelledForListedTypeInListedWorld() throws Exception{
		String out = start("/np addworld world\nhold SAND\n/np addmaterial\nphysics world SAND AIR\nphysics world AIR SAND\nphysics world STONE AIR\nphysics nether SAND AIR\n");
		// SAND counts both as the block's type and as the changed type, while STONE and the
		// unlisted nether world pass.
		assertTrue(out.contains("cancelled\ncancelled\npassed\npassed\n"));
	}

	@Test
	public void listsOutliveRestart() throws Exception{
		start("/np addworld world\nhold SAND\n/np addmaterial\n");
		assertTrue(start("physics world SAND AIR\n").contains("cancelled"));
	}

	@Test
	public void removalsAndTheirMistakes() throws Exception{
		String out = start("/np addworld world\n/np addworld world\nhold SAND\n/np addmaterial\n/np addmaterial\n/np removeworld nether\n/np removeworld world\nphysics world SAND AIR\n/np addworld world\n/np removematerial\nphysics world SAND AIR\n/np removematerial\nhold\n/np addmaterial\n/np removematerial\n/np help\n");
		assertTrue(out.matches("(?s).*Wrong world name !.*passed.*passed.*not in the list !.*an item in hand.*an item in hand.*/np addworld <name>.*"));
	}
}
