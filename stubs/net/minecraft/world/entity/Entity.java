// Stand-in for Minecraft's Entity: a point in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final Level level;
    private final double x;
    private final double y;
    private final double z;
    private boolean removed;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level level() {
        return level;
    }

    /**
     * This gives a zero-size box at the entity's point, whereas Minecraft sizes the box by the
     * entity's dimensions.
     */
    public AABB getBoundingBox() {
        return new AABB(x, y, z, x, y, z);
    }

    /** Leaves the level. */
    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
