/*
 * Opens the phase selector bottom sheet. invoke picks a mall id and maps every PhaseFilter in
 * phasesList to a MallPhaseItem. It drops the items matched by ActionLambda(4) and wraps the rest
 * in MallPhases. It then navigates to a route carrying the mall id and the Gson JSON of those
 * phases, URI-encoded.
 */
package restaurant;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.navigation.e_2;

import com.dalnenia.shkmalls.model.mall.MallPhaseItem;
import com.dalnenia.shkmalls.model.mall.MallPhases;

import app.json.GsonHolder;
import app.mall2.PhaseFilter;
import app.mall2.MallPhaseData;
import app.permissions.ui.ActionLambda;
import app.config3.Mall;
import mall.FunctionPredicate;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class PhaseSelectorAction implements Function0 {
    public final e_2 navController;
    public final MutableState phaseState;
    public final MutableState selectedIndexState;
    public final MutableState phasesList;

    public PhaseSelectorAction(e_2 navController, MutableState phaseState, MutableState selectedIndexState, MutableState phasesList) {
        this.navController=navController;
        this.phaseState=phaseState;
        this.selectedIndexState=selectedIndexState;
        this.phasesList=phasesList;
    }

    @Override
    public final Object invoke() {
        // Stays -1 unless a phase item is currently selected
        boolean isPhaseItem = this.phaseState.getValue() instanceof PhaseFilter.PhaseItem;
        int mallId = -1;
        if (isPhaseItem) {
            // selectedIndexState is read as a Mall, not as an index. When it holds null the id
            // stays -1, even for a PhaseItem.
            Mall selectedMall = (Mall) this.selectedIndexState.getValue();
            if (selectedMall != null) {
                mallId = selectedMall.mallId;
            }
        }

        List value = (List) phasesList.getValue();
        // A null list counts as empty, which gives a MallPhases with no items and still navigates.
        Iterable phases = (Iterable) (value == null ? EmptyList.INSTANCE : value);
        // The result of df.o_2.r only sets the ArrayList's starting capacity. The mapping below
        // does not depend on it.
        int capacity = df.o_2.r(phases, 10);
        ArrayList destination = new ArrayList<>(capacity);
        for (PhaseFilter phase : (Iterable<PhaseFilter>) phases) {
            MallPhaseItem o;
            if (phase instanceof PhaseFilter.PhaseItem) {
                MallPhaseData phaseData = ((PhaseFilter.PhaseItem) phase).phase;
                Integer id = phaseData.id;
                String name = phaseData.name;
                o = new MallPhaseItem(id, name);
            } else {
                // Entries that are not PhaseItem become an item with a null id, which keeps the
                // mapped list the same length as the input.
                o = new MallPhaseItem(null, "");
            }
            destination.add(o);
        }

        // removeIf changes the list it is given, so it runs on the ArrayList returned by df.u_2.Y.
        // The result is then passed through df.u_2.X.
        ArrayList mutablePhases = df.u_2.Y(destination);
        ActionLambda filter = new ActionLambda(4);
        Collection$_EL.removeIf(mutablePhases, new FunctionPredicate(filter));
        List phaseItems = df.u_2.X(mutablePhases);
        MallPhases mallPhases = new MallPhases(phaseItems);
        // For example, mall id 12 and JSON text J give PhaseSelectorBottomSheetNav/12/, then
        // Uri.encode(J), then /true. The encoding stops slashes in the JSON from splitting the
        // path.
        String route = "PhaseSelectorBottomSheetNav/" + mallId + "/" + Uri.encode(GsonHolder.gson.toJson(mallPhases)) + "/true";
        e_2.q(this.navController, route, null, 6);
        return Unit.INSTANCE;
    }
}
