/*
 * Wraps the mob count of a single wave.
 */
package net.mcreator.defendyourbase;

class Wave {
    int numMobs;

    Wave(int numMobs) {
        this.numMobs = numMobs;
    }
}
