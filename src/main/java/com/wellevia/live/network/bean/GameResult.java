/*
 * Declares no fields or methods, so it carries no data.
 */
package com.wellevia.live.network.bean;

public class GameResult {
}
