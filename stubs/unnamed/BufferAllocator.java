package unnamed;

/** media3's Allocator under the name MediaSourceBase uses. */
public interface BufferAllocator extends androidx.media3.exoplayer.upstream.Allocator {
}
