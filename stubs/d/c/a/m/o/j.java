// Stand-in for Glide's obfuscated disk-cache strategy (com.github.bumptech.glide, not used here): the one constant the image loader passes.
package d.c.a.m.o;

public final class j {
    public static final j a_4 = new j();

    private j() {
    }
}
