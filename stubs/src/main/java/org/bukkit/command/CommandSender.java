// Stand-in for the game server: the console or a player; every message it receives is kept and printed.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	private final String name;
	private final List<String> messages = new ArrayList<String>();

	public CommandSender(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<String> getMessages() {
		return messages;
	}

	public void sendMessage(final String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

}
