// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback under a shrunk name (emoji2 is kept
// off the class path): B receives the loaded metadata, A the failure.
package androidx.work;

public abstract class K_2 {
    public abstract void B(Object metadata);

    public abstract void A(Throwable throwable);
}
