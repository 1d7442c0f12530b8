/*
 * Holds a composable lambda that calls floorPlanScrollFloorButtonColumn once with an eleven-entry
 * FloorPlan list, a fixed selected id and an empty action lambda.
 */
package com.dalnenia.shkmalls.ui.component.mall.floorPlan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import mall.directory.FloorPlan

val ScrollFloorButtonColumnLambda = @Composable {
    // The entries run LG, G, UG, then L1 to L8, with ids 1 to 11 in the same order. From L2
    // onward, every entry reuses one thumbnail URL, so only id and name tell those seven apart.
    // selectedFloorId 5 equals the id of the L2 entry. It is a literal and floorPlanIndexAction is
    // empty, so nothing here can change which id is passed as selected.
    floorPlanScrollFloorButtonColumn(
        modifier = Modifier, contentList = listOf(
            FloorPlan(
                id = 1,
                name = "LG",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/15.large.jpg?1573035945"
            ),
            FloorPlan(
                id = 2,
                name = "G",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/14.large.jpg?1573035935"
            ),
            FloorPlan(
                id = 3,
                name = "UG",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/17.large.jpg?1573036506"
            ),
            FloorPlan(
                id = 4,
                name = "L1",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/2.large.jpg?1573009123"
            ),
            FloorPlan(
                id = 5,
                name = "L2",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/4.large.jpg?1573009109"
            ),
            FloorPlan(
                id = 6,
                name = "L3",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/4.large.jpg?1573009109"
            ),
            FloorPlan(
                id = 7,
                name = "L4",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/4.large.jpg?1573009109"
            ),
            FloorPlan(
                id = 8,
                name = "L5",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/4.large.jpg?1573009109"
            ),
            FloorPlan(
                id = 9,
                name = "L6",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/4.large.jpg?1573009109"
            ),
            FloorPlan(
                id = 10,
                name = "L7",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/4.large.jpg?1573009109"
            ),
            FloorPlan(
                id = 11,
                name = "L8",
                thumbnail = "https://media.k11.com/images/mall_floors/mobile_image/4.large.jpg?1573009109"
            )
        ),
        selectedFloorId = 5,
        floorPlanIndexAction = {}
    )
}
