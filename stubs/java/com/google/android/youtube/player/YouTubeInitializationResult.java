// Stand-in for the YouTube Android Player API 1.2.2's
// com.google.android.youtube.player.YouTubeInitializationResult (no registry serves the API): the
// reason handed to onInitializationFailure, which this stand-in never calls.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
