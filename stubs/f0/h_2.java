// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader under a shrunk name (emoji2 is kept off the
// class path): starts loading and reports to the callback.
package f0;

public interface h_2 {
    void a(Object callback);
}
