// Stand-in for Minecraft's tag, holding its members.
package net.minecraft;

import java.util.Set;

public record class_6862(Set<class_5321> members) {
}
