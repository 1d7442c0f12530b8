package district

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.type.MallDistrict

/** The malls of one district on the explore-mall sheet; a null district is the favourites group. */
data class MallDistrictGroup(
    val district: MallDistrict?,
    val mallList: List<Mall>,
)
