package unnamed;

/** Something that follows an animated fraction (AnimatorUpdateHandler kind 8 hands each value on). */
public interface FractionTarget {
    void update(float fraction);
}
