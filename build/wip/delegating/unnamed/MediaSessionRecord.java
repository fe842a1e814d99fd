package unnamed;

// placeholder until prompts lands
public class MediaSessionRecord {
}
