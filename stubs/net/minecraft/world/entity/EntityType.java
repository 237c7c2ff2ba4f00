// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class EntityType<T> {
    public static final EntityType<Mob> f_20501_ = new EntityType<>("Zombie");
    private static final Map<String, EntityType<?>> TYPES = Map.of(
            "minecraft:zombie", f_20501_,
            "minecraft:skeleton", new EntityType<Mob>("Skeleton"),
            "minecraft:spider", new EntityType<Mob>("Spider"),
            "minecraft:creeper", new EntityType<Mob>("Creeper"));

    private final String name;

    private EntityType(String name) {
        this.name = name;
    }

    /**
     * Only four ids are known to this stub; the game finds any registered type.
     */
    public static Optional<EntityType<?>> m_20632_(String id) {
        return Optional.ofNullable(TYPES.get(id));
    }

    public Mob m_20615_(ServerLevel level) {
        return new Mob(this, level);
    }

    public Component m_20676_() {
        return Component.m_237113_(name);
    }
}
