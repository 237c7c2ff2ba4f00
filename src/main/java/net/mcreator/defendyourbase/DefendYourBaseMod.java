package net.mcreator.defendyourbase;

import net.minecraftforge.fml.common.Mod;

// Declares the mod to Forge, which then registers DefendYourBase and calls its init on common setup
@Mod("defendyourbase")
public class DefendYourBaseMod {
}
