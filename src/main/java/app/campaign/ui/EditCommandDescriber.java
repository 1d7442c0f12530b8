/*
 * Serves two one-argument callbacks chosen by kind. Kind 0 maps an index to an item of the list in
 * second and passes it to the ItemKeyLambda in first. Any other kind turns an edit command into a
 * one-line description, with first holding the command to mark; second, an S1_2, is only touched
 * by getClass.
 */
package app.campaign.ui;

import e1.S1_2;

import java.util.List;

import app.itemkeys.ItemKeyLambda;

public final class EditCommandDescriber extends sf.m_2 implements rf.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public EditCommandDescriber(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object obj) {
        switch (kind) {
            case 0:
                {
                    int index = ((Number) obj).intValue();
                    // The index must be valid for the list; there is no bounds check here.
                    Object item = ((List) second).get(index);
                    return ((ItemKeyLambda) first).m(item);
                }
            default:
                {
                    // The marker test is by identity, so an equal but distinct command object gets
                    // three spaces. Both prefixes are three characters long, so the lines stay
                    // aligned.
                    t1.i_2 command = (t1.i_2) obj;
                    // Marks the command that failed with " > "
                    StringBuilder builder = F0.O_2.d((t1.i_2) first == command ? " > " : "   ");
                    ((S1_2) second).getClass();
                    String description;
                    if (command instanceof t1.a_2) {
                        StringBuilder text = new StringBuilder("CommitTextCommand(text.length=");
                        t1.a_2 commit = (t1.a_2) command;
                        // Only the text length is written, not the text. A 5-character commit
                        // starts "CommitTextCommand(text.length=5, newCursorPosition=", and
                        // R4.v_2.g is given commit.b and ')'.
                        description = R4.v_2.g(text.append(commit.a.u.length()).append(", newCursorPosition="), commit.b, ')');
                    } else if (command instanceof t1.F_2) {
                        StringBuilder text = new StringBuilder("SetComposingTextCommand(text.length=");
                        t1.F_2 composing = (t1.F_2) command;
                        description = R4.v_2.g(text.append(composing.a.u.length()).append(", newCursorPosition="), composing.b, ')');
                    } else if (command instanceof t1.E_2) {
                        description = command.toString();
                    } else if (command instanceof t1.g_2) {
                        description = command.toString();
                    } else if (command instanceof t1.h) {
                        description = command.toString();
                    } else if (command instanceof t1.G_2) {
                        description = command.toString();
                    } else if (command instanceof t1.k_2) {
                        ((t1.k_2) command).getClass();
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof t1.f_2) {
                        ((t1.f_2) command).getClass();
                        description = "DeleteAllCommand()";
                    } else {
                        // Falls back to the class name from sf.A_2.a, or "{anonymous EditCommand}"
                        // when that name is null.
                        String name = sf.A_2.a(command.getClass()).b();
                        description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                    }
                    return builder.append(description).toString();
                }
        }
    }
}
