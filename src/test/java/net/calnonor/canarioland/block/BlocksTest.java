package net.calnonor.canarioland.block;

import static net.calnonor.canarioland.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.*;

class BlocksTest {
    static final BlockPos CENTER = new BlockPos(0, 10, 0);
    ServerLevel level;
    Player player;

    @BeforeEach
    void load() throws Exception {
        level = new ServerLevel(ModLoader.load(), RandomSource.create(4));
        player = new Player(level);
    }

    ItemStack tool(int silkTouch, int fortune) {
        var enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        ItemStack tool = new ItemStack(NAIFE.get());
        tool.enchant(enchantments.getOrThrow(Enchantments.SILK_TOUCH), silkTouch);
        tool.enchant(enchantments.getOrThrow(Enchantments.FORTUNE), fortune);
        return tool;
    }

    // Breaks the block as a player does, after stone fills the 9x9x9 cube around it but one dirt-like plank.
    List<Entity> breakInStone(Block block, ItemStack tool) {
        level.entities.clear();
        for (int x = -4; x <= 4; x++) {
            for (int y = -4; y <= 4; y++) {
                for (int z = -4; z <= 4; z++) {
                    level.setBlock(CENTER.offset(x, y, z), (x == 1 && y == 1 ? ModBlocks.PALM_PLANK.get() : Blocks.STONE).defaultBlockState(), 3);
                }
            }
        }
        level.setBlock(CENTER, block.defaultBlockState(), 3);
        ModLoader.breakBlock(level, CENTER, player, tool);
        return List.copyOf(level.entities);
    }

    Set<BlockPos> oreAround() {
        Set<BlockPos> ore = new HashSet<>();
        for (int x = -4; x <= 4; x++) {
            for (int y = -4; y <= 4; y++) {
                for (int z = -4; z <= 4; z++) {
                    if (level.getBlockState(CENTER.offset(x, y, z)).is(ModBlocks.ALUMINUM_ORE.get())) {
                        ore.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return ore;
    }

    @Test
    void aluminiumOreDropsByToolAndSometimesSeedsMoreOre() {
        List<Entity> silk = breakInStone(ModBlocks.ALUMINUM_ORE.get(), tool(1, 0));
        assertTrue(((ItemEntity) silk.get(0)).getItem().is(ALUMINUM_ORE.get()));
        assertTrue(silk.stream().noneMatch(ExperienceOrb.class::isInstance));
        Set<Integer> counts = new TreeSet<>();
        Set<BlockPos> seeded = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            List<Entity> drops = breakInStone(ModBlocks.ALUMINUM_ORE.get(), tool(0, 2));
            ItemStack raw = ((ItemEntity) drops.get(0)).getItem();
            assertTrue(raw.is(RAW_ALUMINUM.get()));
            counts.add(raw.getCount());
            drops.stream().skip(1).forEach(orb -> assertTrue(((ExperienceOrb) orb).getValue() <= 2));
            seeded.addAll(oreAround());
        }
        assertEquals(Set.of(1, 2, 3), counts);
        assertFalse(seeded.isEmpty());
        seeded.forEach(pos -> assertTrue(Math.max(Math.abs(pos.getX()), Math.max(Math.abs(pos.getY()), Math.abs(pos.getZ()))) <= 3
                && !(pos.getX() == 1 && pos.getY() == 1)));
    }

    @Test
    void minedVanillaOreSometimesGrowsAVeinInStoneAndTellsThePlayer() {
        Set<BlockPos> veins = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            breakInStone(Blocks.IRON_ORE, ItemStack.EMPTY);
            veins.addAll(oreAround());
        }
        assertFalse(player.messages.isEmpty());
        assertTrue(player.messages.size() < 60);
        assertTrue(veins.stream().anyMatch(pos -> pos.getX() == 3) && veins.stream().anyMatch(pos -> pos.getX() == -3));
        veins.forEach(pos -> assertTrue(Math.abs(pos.getX()) <= 3 && Math.abs(pos.getY()) <= 3 && Math.abs(pos.getZ()) <= 3
                && !(pos.getX() == 1 && pos.getY() == 1)));

        int told = player.messages.size();
        for (int i = 0; i < 60; i++) {
            breakInStone(Blocks.STONE, ItemStack.EMPTY);
            ModLoader.GAME_BUS.post(new BlockEvent.BreakEvent(new Level(true, level.random), CENTER, Blocks.IRON_ORE.defaultBlockState(), player));
        }
        assertEquals(told, player.messages.size());
        assertTrue(oreAround().isEmpty());
    }

    @Test
    void leavesDropByToolAndOnlyPlataneraGrowsFruit() {
        assertFalse(ModBlocks.PALM_LEAVES.get().isRandomlyTicking(null) || ModBlocks.PINO_LEAF.get().isRandomlyTicking(null));
        Map<Block, Set<Item>> drops = Map.of(ModBlocks.PALM_LEAVES.get(), Set.of(PALM_SAPLING_ITEM.get(), PIRGANO.get()),
                ModBlocks.PINO_LEAF.get(), Set.of(PINO_SAPLING_ITEM.get()), ModBlocks.PLATANERA_LEAF.get(), Set.of(PLATANERA_SAPLING_ITEM.get()));
        drops.forEach((leaves, expected) -> {
            assertTrue(((ItemEntity) breakInStone(leaves, new ItemStack(Items.SHEARS)).get(0)).getItem().is(leaves.asItem()));
            assertTrue(((ItemEntity) breakInStone(leaves, tool(1, 0)).get(0)).getItem().is(leaves.asItem()));
            Set<Item> dropped = new HashSet<>();
            for (int i = 0; i < 300; i++) {
                breakInStone(leaves, new ItemStack(GOFIO.get())).forEach(drop -> dropped.add(((ItemEntity) drop).getItem().getItem()));
            }
            assertEquals(expected, dropped);
        });

        BlockState leaf = ModBlocks.PLATANERA_LEAF.get().defaultBlockState();
        BlockPos tree = new BlockPos(20, 70, 20);
        level.setBlock(tree, leaf, 2);
        level.setBlock(tree.below(), leaf, 2);
        int ticks = 0;
        while (level.isEmptyBlock(tree.relative(Direction.UP)) && ticks < 2000) {
            leaf.randomTick(level, tree, level.random);
            ticks++;
        }
        assertTrue(ticks > 1 && ticks < 2000);
        assertTrue(level.getBlockState(tree.relative(Direction.UP)).is(ModBlocks.PLATANERA_FRUIT.get()));
    }

    @Test
    void cropsGrowToAgeSevenAndTheirSeedsPlantThem() {
        for (var crop : List.of((CropBlock) ModBlocks.PIMIENTO_CROP.get(), (CropBlock) ModBlocks.PEREJIL_CROP.get())) {
            level.setBlock(CENTER, crop.defaultBlockState(), 2);
            for (int age = 1; age <= 9; age++) {
                level.getBlockState(CENTER).randomTick(level, CENTER, level.random);
                assertEquals(Math.min(age, 7), crop.getAge(level.getBlockState(CENTER)));
            }
        }
        assertSame(ModBlocks.PIMIENTO_CROP.get(), ((BlockItem) PIMIENTA_SEMILLA.get()).getBlock());
        assertSame(ModBlocks.PEREJIL_CROP.get(), ((BlockItem) PEREJIL_SEMILLA.get()).getBlock());
        assertSame(PIMIENTA_SEMILLA.get(), ((PimientoCropBlock) ModBlocks.PIMIENTO_CROP.get()).getBaseSeedId());
        assertSame(PEREJIL_SEMILLA.get(), ((PerejilCrop) ModBlocks.PEREJIL_CROP.get()).getBaseSeedId());
    }
}
