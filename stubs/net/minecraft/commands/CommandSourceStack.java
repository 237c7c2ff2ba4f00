// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

/**
 * Holds only a permission level, unlike Minecraft's.
 */
public record CommandSourceStack(int permissionLevel) {
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }
}
