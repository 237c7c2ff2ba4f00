// Stand-in for Minecraft's ServerBossEvent.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent {
    public Component name;
    public final BossEvent.BossBarColor color;
    public float progress = 1.0F;
    public boolean visible = true;

    /**
     * The overlay argument is ignored in this stub; the game keeps it as the bar's style.
     */
    public ServerBossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
    }

    public void m_8321_(boolean visible) {
        this.visible = visible;
    }

    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public void m_6456_(Component name) {
        this.name = name;
    }

    public void m_6543_(ServerPlayer player) {
        player.bossBars.add(this);
    }

    public void m_6539_(ServerPlayer player) {
        player.bossBars.remove(this);
    }
}
