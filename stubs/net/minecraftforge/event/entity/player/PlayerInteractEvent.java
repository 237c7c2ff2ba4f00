// Stand-in for Forge's PlayerInteractEvent.RightClickBlock.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent {
    public static class RightClickBlock extends PlayerEvent {
        private final BlockPos pos;

        public RightClickBlock(Player player, BlockPos pos) {
            super(player);
            this.pos = pos;
        }

        public ServerLevel getLevel() {
            return getEntity().m_9236_();
        }

        public BlockPos getPos() {
            return pos;
        }

        /**
         * Empty here, while Forge keeps this result for a canceled event.
         */
        public void setCancellationResult(InteractionResult result) {
        }
    }
}
