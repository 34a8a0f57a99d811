// Stand-in for the game server: chat colours, each printing as the section sign and its code.
package org.bukkit;

public enum ChatColor {

	/**
	 * Only three of Bukkit's colours exist here.
	 */
	DARK_GRAY('8'), GOLD('6'), RED('c');

	private final char code;

	ChatColor(final char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(final char alternate, final String text) {
		final char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == alternate && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(chars[i + 1]) > -1) {
				chars[i] = '\u00a7';
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}

}
