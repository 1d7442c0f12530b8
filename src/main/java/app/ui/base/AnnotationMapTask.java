/*
 * Runs one of four parameterless tasks picked by kind, each casting its two captured objects to
 * the types that kind needs. Kinds 0, 2 and the default run callbacks or send a form Submit
 * intent. Kind 1 walks a descriptor's elements and collects alternative names for each one,
 * returning the filled map, or df.x_2.g when no name was added. The caller of the constructor must
 * pair kind with objects of the cast types, or b throws ClassCastException.
 */
package app.ui.base;

import app.form.FormViewModel;
import app.form.FormViewModelImpl;
import app.config3.PersonalisedBanner2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class AnnotationMapTask implements rf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AnnotationMapTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0 -> {
                rf.a_2 runAction = (rf.a_2) this.first;
                rf.a_2 controller = (rf.a_2) this.second;
                // runAction always runs before controller.
                runAction.b();
                controller.b();
                return cf.E_2.a;
            }
            case 1 -> {
                LinkedHashMap namesMap = new LinkedHashMap();
                ag.c_2 jsonDecoder = (ag.c_2) this.second;
                Xf.e_2 descriptor = (Xf.e_2) this.first;
                // Names are matched case-insensitively only for enums when the decoder asks for it
                boolean lowercaseNames = jsonDecoder.a.m && sf.l_2.a(descriptor.c(), Xf.j_2.b_2.a);
                bg.w_2.e(descriptor, jsonDecoder);
                int elementCount = descriptor.e();
                for (int index = 0; index < elementCount; index = index + 1) {
                    // Only annotations that are ag.t_2 instances are kept. When exactly one is
                    // found, its names are used. Zero or several matches leave jsonNames null, so
                    // only the lowercased element name, if any, is added for that index.
                    Iterator iterator = ((Iterable) descriptor.j(index)).iterator();
                    List destination = new ArrayList();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof ag.t_2) {
                            destination.add(next);
                        }
                    }
                    String elementName = null;
                    ag.t_2 jsonNames = null;
                    if (destination.size() == 1) {
                        jsonNames = (ag.t_2) destination.get(0);
                    }
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (int nameIndex = 0; nameIndex < names.length; ++nameIndex) {
                                String name = names[nameIndex];
                                if (lowercaseNames) {
                                    // Locale.ROOT keeps the lowercasing independent of the device
                                    // language. Example with lowercaseNames true: element 0
                                    // annotated with names {"ID","uid"} and named "Key" sends
                                    // ("id",0), ("uid",0) and ("key",0) to bg.w_2.a.
                                    name = name.toLowerCase(Locale.ROOT);
                                    sf.l_2.e(name, "toLowerCase(...)");
                                }
                                bg.w_2.a(namesMap, descriptor, name, index);
                            }
                        }
                    }
                    // The element's own name is added only in lowercase mode; otherwise
                    // elementName stays null and only the annotated names count.
                    if (lowercaseNames) {
                        elementName = descriptor.f(index).toLowerCase(Locale.ROOT);
                        sf.l_2.e(elementName, "toLowerCase(...)");
                    }
                    if (elementName != null) {
                        bg.w_2.a(namesMap, descriptor, elementName, index);
                    }
                }
                return namesMap.isEmpty() ? df.x_2.g : namesMap;
            }
            case 2 -> {
                rf.l_2 clickAction = (rf.l_2) this.first;
                PersonalisedBanner2 banner2_1 = (PersonalisedBanner2) this.second;
                clickAction.m(banner2_1);
                return cf.E_2.a;
            }
            default -> {
                e1.D1_2 keyboardController = (e1.D1_2) this.first;
                // The controller is optional; when present, its b() runs before the Submit intent
                // is handed to the view model.
                if (keyboardController != null) keyboardController.b();
                FormViewModel.FormIntent.Submit submit = FormViewModel.FormIntent.Submit.INSTANCE;
                ((FormViewModelImpl) this.second).handleInput(submit);
                return cf.E_2.a;
            }
        }
    }
}
