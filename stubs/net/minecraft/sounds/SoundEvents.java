// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

/**
 * Sounds are plain id strings here, not the game's sound objects.
 */
public class SoundEvents {
    public static final String f_12496_ = "ui.toast.challenge_complete";
    public static final String f_11880_ = "entity.elder_guardian.curse";
    public static final String f_12563_ = "entity.wither.spawn";
}
