/*
 * Selects which file FileHandler acts on: settings or player data.
 */
package me.talvenex.UltimateTags;

public enum FileType {

	CONFIG, PLAYER;

}
