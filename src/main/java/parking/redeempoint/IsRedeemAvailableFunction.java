/*
 * Decides whether a points redemption is possible, as a three-argument suspending step. g copies
 * the User and the hour count into a fresh instance and runs A on it. A returns true only when
 * both values are present and the balance covers the hours.
 */
package parking.redeempoint;

import app.advertise.User;

import cf.E_2;

import rf.q_2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModelImpl$isAvailableRedeem$1", f = "PrivoRoByPointViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class IsRedeemAvailableFunction extends if_.i_2 implements q_2 {
    public Integer hours;
    public User user;
    public final PrivoRoByPointViewModelImpl viewModel;

    public IsRedeemAvailableFunction(PrivoRoByPointViewModelImpl viewModel,
                                     gf.e_2<? super IsRedeemAvailableFunction> continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        User user = this.user;
        Integer num = this.hours;
        // Only dereferences the repository, so this line throws if it is null; the result is
        // discarded.
        this.viewModel.getRepository().getClass();
        // For example, a balance of 5 with 3 hours gives true, while a balance of 2 or a null hour
        // count gives false.
        return Boolean.valueOf(num != null && user != null && user.pointBalance >= num.intValue());
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        IsRedeemAvailableFunction isRedeemAvailableFunction =
                new IsRedeemAvailableFunction(this.viewModel, (gf.e_2) obj3);
        isRedeemAvailableFunction.user = (User) obj;
        isRedeemAvailableFunction.hours = (Integer) obj2;
        return isRedeemAvailableFunction.A(E_2.a);
    }
}
