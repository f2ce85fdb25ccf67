// Stand-in for the YouTube Android Player API (not served by any registry): the failure result type of OnInitializedListener.
package com.google.android.youtube.player;

public class YouTubeInitializationResult {
}
