package app.pbis.requests

/**
 * The form's create request as SaveIncentiveCoroutine builds it, from the whole incentive (id,
 * name, value, type name, icon id, creation time). A new incentive has no id or creation time on
 * the server yet, so only what the create request sends is kept (CreateIncentiveUseCase).
 */
fun CreateIncentiveParams(
    id: String,
    name: String,
    points: Int,
    type: String,
    iconId: String,
    createdAt: String
): model.CreateIncentiveParams = model.CreateIncentiveParams(name, points, type, iconId)
