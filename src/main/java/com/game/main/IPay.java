package com.game.main;

/**
 * The game's payment channel, as GameMain hands it out through getPay2.
 */
public interface IPay {
}
