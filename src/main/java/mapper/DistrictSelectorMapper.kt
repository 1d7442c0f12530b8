package mapper

import com.dalnenia.shkmalls.model.SelectedDistrictSelector
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector

/** The district picked on the selector screen, as the registration form's district tree node. */
fun SelectedDistrictSelector.toDistrictSelector(): DistrictSelector =
    DistrictSelector(id, name, children.map { it.toDistrictSelector() })
