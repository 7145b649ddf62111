/*
 * Holds a fixed catalogue of example prompts and lays them out as a horizontally scrolling row of
 * example cards. Each entry pairs identifiers and drawable resource ids with either a text prompt
 * or an image prompt, which carries its own image id plus text. The list is shuffled once, when
 * the top-level property is first initialised, so its order is random per process but stays the
 * same across recompositions. ExamplesRow only reads this list and passes the enabled flag and the
 * selection callback straight to each card.
 */
package app.ai.suggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Icons and images are drawable resource ids.
val examples: List<ExampleItem> =
    listOf(
        ExampleItem(
            "move-30",
            "Move tasks by 30 min",
            2131231880,
            TextBlock("Move my next tasks back by 30 min."),
        ),
        ExampleItem(
            "daily-briefing",
            "Daily Briefing",
            2131231880,
            TextBlock(
                "Do a daily briefing, by doing a quick recap of yesterday (mention which ones I did not complete), summarizing my schedule today, pointing out any important things coming up."),
            ),
        ExampleItem(
            "move-uncompleted",
            "Move Uncompleted Tasks",
            2131233848,
            TextBlock("Reschedule my unfinished tasks from yesterday for today."),
        ),
        ExampleItem(
            "study-day",
            "Breakdown a study day",
            2131233292,
            TextBlock("Plan my study day where I have to finish the A1 assignment in maths."),
        ),
        ExampleItem(
            "morning-routine",
            "Plan my morning routine",
            2131233415,
            TextBlock(
                "I’ll wake up at 8 AM. Then brush my teeth, take a shower and get dressed. At 9 AM I want to eat breakfast and start my day.",
            ),
        ),
        ExampleItem(
            "school-timetable",
            "Scan my school timetable",
            2131233292,
            ImagePrompt(
                2131233293,
                "Scan my school timetable and create an event for each class. Make them recur on a weekly basis."),
        ),
        ExampleItem(
            "trip-porto",
            "Create an itinerary for my trip",
            2131231944,
            TextBlock("Plan a two day trip to Porto with details inside the notes."),
        ),
        ExampleItem(
            "banana-bread",
            "Bake banana bread",
            2131232935,
            ImagePrompt(
                2131231104,
                "I want to bake two portions of this in the afternoon, but need to buy the ingredients first. Create separate tasks for shopping, preparation, and baking.",
            ),
        ),
        ExampleItem(
            "calendar",
            "Scan my calendar",
            2131231277,
            ImagePrompt(
                2131231274,
                "Plan the tasks and events in my paper calendar."),
        ),
        ExampleItem(
            "french-vocab",
            "Learn French vocabulary",
            2131233811,
            TextBlock("Create French vocabulary to learn for every day of this week."),
        ),
        ExampleItem(
            "running-plan",
            "Create a running plan",
            2131233265,
            TextBlock(
                "Create a beginner’s run schedule for the next 4 weeks with runs with increasing durations in the morning."),
        ),
        ExampleItem(
            "spring-cleaning",
            "Do a spring cleaning",
            2131231391,
            TextBlock(
                "Today I want to do a spring cleaning. Create cleaning tasks including subtasks."),
        ),
        ExampleItem(
            "leftover",
            "Cook with leftovers",
            2131231507,
            TextBlock(
                "I still have olives, feta and pasta at home. What dinner can I cook with those ingredients? Create a recipe task and a shopping list task with all missing ingredients.",
            ),
        ),
        ExampleItem(
            "montly-planner",
            "Read my planner",
            2131231277,
            ImagePrompt(
                2131232679,
                "Extract my events from my planner as all-day tasks."),
        ),
        ExampleItem(
            "workout-plan",
            "Create a workout plan",
            2131231927,
            TextBlock("Create a workout plan to stay active during my vacation."),
        ),
        ExampleItem(
            "portofino-family",
            "Family-friendly activities",
            2131231153,
            TextBlock("Suggest family-friendly activities in and around Portofino."),
        ),
    )
        .shuffled()

/**
 * Selection goes straight from the tapped card to onSelect with that card's ExampleItem. The row
 * keeps no state of its own, so the caller controls disabling entirely through enabled.
 */
@Composable
fun ExamplesRow(
    modifier: Modifier,
    enabled: Boolean,
    onSelect: (ExampleItem) -> Unit,
) {
    // The 16 dp horizontal content padding insets the first and last cards from the screen edges
    // while still letting cards scroll under it. spacedBy puts 8 dp only between neighbouring
    // cards, so N cards have N minus 1 gaps.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are composed lazily as they scroll into view and are keyed by position. Because
        // the shuffle ran once at initialisation, each position maps to the same example on every
        // recomposition.
        items(examples) { example ->
            ExampleCard(example = example, enabled = enabled, onClick = onSelect)
        }
    }
}
