/*
 * Coroutine step that shows a VIP tutorial dialog for each TutorialData MainV2Fragment collects,
 * in the language held by MemberTierHelper's config. y stores the tutorial data in a new instance.
 * A reads it back, picks the language and calls showIfNeeded with the activity's fragment manager.
 */
package app.main.compose;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import app.advertise.TutorialData;
import app.dialogs.VipTutorialFragment;
import app.links.MemberTierHelper;
import app.config3.Language;

@if_.e_2(c = "com.dalnenia.shkmalls.fragment.MainV2Fragment$setupJob$3", f = "MainV2Fragment.kt", l = {}, m = "invokeSuspend")
public final class SetupJobLanguageCoroutine extends if_.i_2 implements rf.p_2 {
    // Set by y before A runs; A casts it to TutorialData.
    public Object state;
    public final MainV2Fragment fragment;

    public SetupJobLanguageCoroutine(MainV2Fragment mainV2Fragment, gf.e_2<? super SetupJobLanguageCoroutine> continuation) {
        super(2, (gf.e_2) continuation);
        this.fragment = mainV2Fragment;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        TutorialData tutorialData = (TutorialData) obj;
        return ((SetupJobLanguageCoroutine) y((gf.e_2) continuation, tutorialData)).A(cf.E_2.a);
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        TutorialData tutorialData = (TutorialData) this.state;
        MainV2Fragment mainV2Fragment = this.fragment;
        mainV2Fragment.getViewModel();
        MemberTierHelper memberTierHelper = MemberTierHelper.INSTANCE;
        // languageFlow's current value is read once per emission, so a later language change does
        // not affect a dialog that is already built.
        Language language = (Language) MemberTierHelper.getConfig().languageFlow.getValue();
        // When no language is set, English is used; for example a null value produces
        // VipTutorialFragment(tutorialData, Language.EN).
        if (language == null) {
            language = Language.EN;
        }
        new VipTutorialFragment(tutorialData, language).showIfNeeded(mainV2Fragment.getActivityFragmentManager());
        return cf.E_2.a;
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object obj) {
        SetupJobLanguageCoroutine setupJobLanguageCoroutine = new SetupJobLanguageCoroutine(this.fragment, continuation);
        setupJobLanguageCoroutine.state = obj;
        return setupJobLanguageCoroutine;
    }
}
