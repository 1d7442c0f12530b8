/*
 * Fills the registration form's lazy column. In a fixed order it adds a header item, then the
 * personal info, contact info, bill cycle, birth date, detail, reason and consent sections. Last,
 * it adds a consent list item when the consent code holder carries a form whose item list is
 * present. Each item wraps its section in A0.d_2 with its own fixed number. Each section gets the
 * shared presenter or dialog controller together with the field holders it needs. Some holders,
 * such as birthDay and consentCode, go to more than one section, so a write from one section is
 * seen by the others on their next pass.
 */
package app.residential;

import L0.g1_2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.account.ProfileInput;
import app.consent.ConsentForm;
import app.consent.ConsentItem;
import app.iam.filter.RegistrationFormState;

import java.util.List;

public final /* synthetic */ class LazyContentBuilder implements rf.l_2 {
    public final /* synthetic */ MutableState $userInfo$delegate;
    public final /* synthetic */ J0.m_2 $loadingDialogController;
    public final /* synthetic */ RegistrationFormState $presenter;
    public final /* synthetic */ MutableState $birthYear;
    public final /* synthetic */ MutableState $birthDay;
    public final /* synthetic */ MutableState $birthMonth;
    public final /* synthetic */ MutableState $firstName;
    public final /* synthetic */ MutableState $lastName;
    public final /* synthetic */ MutableState $phoneState;
    public final /* synthetic */ MutableState $emailState;
    public final /* synthetic */ MutableState $bpNameState;
    public final /* synthetic */ MutableState $patternState;
    public final /* synthetic */ MutableState $bpBillCycle;
    public final /* synthetic */ MutableState $salutationState;
    public final /* synthetic */ MutableState $birthDate;
    public final /* synthetic */ MutableState $usePhoneNumber;
    public final /* synthetic */ MutableState $isSet;
    public final /* synthetic */ MutableState $detailState;
    public final /* synthetic */ MutableState $userInputValue;
    public final /* synthetic */ MutableState $selectedReason;
    public final /* synthetic */ MutableState $sourceState;
    public final /* synthetic */ MutableState $consentState$delegate;
    public final /* synthetic */ MutableState $consentCode$delegate;
    public final /* synthetic */ MutableState $isChecked$delegate;
    public final /* synthetic */ NavController $backState;

    /**
     * Every argument is stored unchanged. The last one, a NavController, is stored as backState
     * and used only by the consent list item.
     */
    public /* synthetic */ LazyContentBuilder(MutableState userInfoDelegate, J0.m_2 dialogController, RegistrationFormState registrationFormState, MutableState birthYear, MutableState birthDay, MutableState birthMonth, MutableState firstName, MutableState lastName, MutableState phoneState, MutableState emailState, MutableState bpNameState, MutableState patternState, MutableState bpBillCycle, MutableState salutationState, MutableState birthDate, MutableState usePhoneNumber, MutableState isSet, MutableState detailState, MutableState userInputValue, MutableState selectedReason, MutableState sourceState, MutableState consentStateDelegate, MutableState consentCodeDelegate, MutableState isCheckedDelegate, NavController navController) {
        this.$userInfo$delegate = userInfoDelegate;
        this.$loadingDialogController = dialogController;
        this.$presenter = registrationFormState;
        this.$birthYear = birthYear;
        this.$birthDay = birthDay;
        this.$birthMonth = birthMonth;
        this.$firstName = firstName;
        this.$lastName = lastName;
        this.$phoneState = phoneState;
        this.$emailState = emailState;
        this.$bpNameState = bpNameState;
        this.$patternState = patternState;
        this.$bpBillCycle = bpBillCycle;
        this.$salutationState = salutationState;
        this.$birthDate = birthDate;
        this.$usePhoneNumber = usePhoneNumber;
        this.$isSet = isSet;
        this.$detailState = detailState;
        this.$userInputValue = userInputValue;
        this.$selectedReason = selectedReason;
        this.$sourceState = sourceState;
        this.$consentState$delegate = consentStateDelegate;
        this.$consentCode$delegate = consentCodeDelegate;
        this.$isChecked$delegate = isCheckedDelegate;
        this.$backState = navController;
    }

    @Override
    public final Object m(Object obj) {
        // The receiver is the LazyColumn scope, and every item below is added to it.
        d0.B_2 lazyListScope = (d0.B_2) obj;
        sf.l_2.f(lazyListScope, "$this$LazyColumn");
        MutableState userInfo = this.$userInfo$delegate;
        HeaderSection header = new HeaderSection(userInfo);
        // Each item is added with g1_2.b, passing null and 3 as the other arguments. The A0.d_2
        // numbers differ per item and are passed exactly as written.
        g1_2.b(lazyListScope, null, new A0.d_2(1324647970, header, true), 3);
        RegistrationFormState presenter = this.$presenter;
        MutableState firstName = this.$firstName;
        MutableState lastName = this.$lastName;
        J0.m_2 dialogController = this.$loadingDialogController;
        MutableState birthYear = this.$birthYear;
        MutableState birthDay = this.$birthDay;
        MutableState birthMonth = this.$birthMonth;
        // The argument order differs from the field order: the dialog controller comes before the
        // presenter.
        PersonalInfoSection personalInfo = new PersonalInfoSection(dialogController, presenter, birthYear, birthDay, birthMonth, firstName, lastName);
        g1_2.b(lazyListScope, null, new A0.d_2(-1237107495, personalInfo, true), 3);
        MutableState bpName = this.$bpNameState;
        MutableState pattern = this.$patternState;
        MutableState phone = this.$phoneState;
        MutableState email = this.$emailState;
        // birthDay is passed here as well, so this section reads the same holder as the personal
        // info and birth date sections.
        ContactInfoSection contactInfo = new ContactInfoSection(dialogController, presenter, phone, birthDay, email, bpName, pattern);
        g1_2.b(lazyListScope, null, new A0.d_2(-1540965030, contactInfo, true), 3);
        MutableState bpBillCycle = this.$bpBillCycle;
        MutableState salutation = this.$salutationState;
        // Unlike the two sections above, this one takes the presenter before the dialog
        // controller.
        BillCycleSection billCycle = new BillCycleSection(presenter, dialogController, bpBillCycle, salutation);
        g1_2.b(lazyListScope, null, new A0.d_2(-1844822565, billCycle, true), 3);
        MutableState birthDate = this.$birthDate;
        MutableState usePhoneNumber = this.$usePhoneNumber;
        // This section gets the presenter without the dialog controller, and it also receives the
        // shared birthDay holder.
        BirthDateSection birthDateSection = new BirthDateSection(presenter, birthDate, usePhoneNumber, birthDay);
        g1_2.b(lazyListScope, null, new A0.d_2(2146287196, birthDateSection, true), 3);
        MutableState detail = this.$detailState;
        MutableState isSet = this.$isSet;
        // This section gets the dialog controller but not the presenter.
        DetailSection detailSection = new DetailSection(dialogController, isSet, detail);
        g1_2.b(lazyListScope, null, new A0.d_2(1842429661, detailSection, true), 3);
        MutableState userInputValue = this.$userInputValue;
        MutableState source = this.$sourceState;
        MutableState selectedReason = this.$selectedReason;
        // Like the detail section, this one is built without the presenter.
        ReasonSection reason = new ReasonSection(dialogController, userInputValue, selectedReason, source);
        g1_2.b(lazyListScope, null, new A0.d_2(1538572126, reason, true), 3);
        MutableState consentCode = this.$consentCode$delegate;
        MutableState consentState = this.$consentState$delegate;
        // Both consent holders go to this section, and consentCode is read again below to decide
        // on the list item.
        ConsentSection consent = new ConsentSection(presenter, consentState, consentCode);
        g1_2.b(lazyListScope, null, new A0.d_2(1234714591, consent, true), 3);
        // The holder is cast to ProfileInput.Consent. A null value or a null form both yield null
        // items.
        ProfileInput.Consent value = (ProfileInput.Consent) consentCode.getValue();
        ConsentForm form;
        List<ConsentItem> items;
        if (value != null && (form = value.form) != null) {
            items = form.items;
        } else {
            items = null;
        }
        // The consent list item is only added when there are consent entries to show.
        if (items != null) {
            // A non-null but empty item list still adds the list item, because only null is
            // checked.
            MutableState isChecked = this.$isChecked$delegate;
            NavController backState = this.$backState;
            // The consent list gets the checked-state holder, the same consentCode holder and the
            // NavController.
            ConsentListSection consentList = new ConsentListSection(isChecked, consentCode, backState);
            g1_2.b(lazyListScope, null, new A0.d_2(2031057149, consentList, true), 3);
        }
        return cf.E_2.a;
    }
}
