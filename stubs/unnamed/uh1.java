package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the listenable future media3-session returns (Guava's, not served here): a completable future. */
public class uh1 extends CompletableFuture<Object> {
}
