// Stand-in for Minecraft's EntityNavigation: walks the mob straight toward its target at a quarter
// block a tick times speed; a target farther than the follow range (32 blocks) has no path.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_243 target;
    private double speed;

    public class_1408(class_1308 mob) { this.mob = mob; }

    public boolean method_6337(double x, double y, double z, double speed) {
        if (mob.method_5649(x, y, z) > 32 * 32) return false;
        this.target = new class_243(x, y, z);
        this.speed = speed * 0.25;
        return true;
    }

    public void method_6340() { target = null; }

    void method_6360() {
        if (target == null) return;
        class_243 pos = new class_243(mob.method_23317(), mob.method_23318(), mob.method_23321());
        class_243 to = target.method_1020(pos);
        if (to.method_1033() <= speed) {
            mob.method_5814(target.field_1352, target.field_1351, target.field_1350);
            target = null;
        } else {
            class_243 step = to.method_1029();
            mob.method_5814(pos.field_1352 + step.field_1352 * speed, pos.field_1351 + step.field_1351 * speed, pos.field_1350 + step.field_1350 * speed);
        }
    }
}
